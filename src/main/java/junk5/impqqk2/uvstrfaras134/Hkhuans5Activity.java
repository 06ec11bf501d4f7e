/*
 * Screen activity that calls getOpacity during creation and then sets its layout. getOpacity takes
 * no input and always returns the same float.
 */
package junk5.impqqk2.uvstrfaras134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hkhuans5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getOpacity();
        setContentView(R.layout.junk5_impqqk2_uvstrfaras134_activity_hkhuans5);
    }

    public static float getOpacity() {
        return 0.44321442F;
    }
}
