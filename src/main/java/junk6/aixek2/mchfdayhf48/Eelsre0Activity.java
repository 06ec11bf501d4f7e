/*
 * An Android screen that calls selectNote with fixed arguments before setting its layout.
 * selectNote returns a constant string and noteLevel returns a constant float.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eelsre0Activity extends Activity {

    public static float noteLevel(long value) {
        return 0.0016021132F;
    }

    public static String selectNote(boolean flag, float factor, double amount) {
        return "bhnm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        selectNote(true, 0.028924286F, 0.5569412616067343);
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_eelsre0);
    }
}
