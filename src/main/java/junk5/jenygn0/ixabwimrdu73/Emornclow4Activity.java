/*
 * Activity whose onCreate runs the platform setup, shows its own layout and then calls getCode;
 * the static helpers hold no fields and each one either returns a fixed literal or has an empty
 * body.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Emornclow4Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_emornclow4);
        getCode();
    }


    public static float getWeight() {
        return 0.55729276F;
    }


    public static int getCode() {
        return 901911024;
    }


    /**
     * Ignores point and returns the same double for any input, NaN included.
     */
    public static double computeRatio(double point) {
        return 0.9999495986208184;
    }


    public static void applyFlags(boolean first, boolean second) {

    }


}
