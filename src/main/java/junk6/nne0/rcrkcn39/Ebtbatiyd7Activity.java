/*
 * Calls a static helper before inflating its layout on creation, and the helper's constant long is
 * not kept. The remaining static helpers likewise ignore their parameters and return fixed values,
 * so none of them depends on call order.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ebtbatiyd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong(-1360445147, true, "mawrnxwcaw");

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_ebtbatiyd7);
    }

    public static long constantLong (int first, boolean second, String third) {
        return -3967432814856452911L;
    }

    public static String constantString (int first, boolean second) {
        return "rqvlikrk";
    }

    public static boolean constantBoolean (long first, float second, boolean third) {
        return true;
    }

    public static double constantDouble (double first, boolean second, String third, double fourth) {
        return 0.30772589879111767;
    }
}
