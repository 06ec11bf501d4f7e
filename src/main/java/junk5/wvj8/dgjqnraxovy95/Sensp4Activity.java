/*
 * An Android screen that calls tuneGain with fixed arguments before showing its layout. tuneGain
 * returns one constant double whatever is passed.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sensp4Activity extends Activity {

    public static double tuneGain(double amount, long value, float first, float second) {
        return 0.2151806258027963;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not stored.
        tuneGain(0.3989725519813331, 8865451116367861874L, 0.20089203F, 0.51751876F);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_sensp4);
    }
}
