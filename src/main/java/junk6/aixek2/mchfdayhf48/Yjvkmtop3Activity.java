/*
 * An Android screen that calls indexWeight with fixed arguments before setting its layout.
 * indexWeight returns one constant float for any count and amount.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yjvkmtop3Activity extends Activity {

    public static float indexWeight(int count, double amount) {
        return 0.7532742F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored.
        indexWeight(-614552339, 0.39855529833288406);
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_yjvkmtop3);
    }
}
