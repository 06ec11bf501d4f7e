/*
 * Runs a compatibility check with fixed version and int arguments, discards the answer, and then
 * shows the layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CompatibilityActivity extends Activity {

    /**
     * Reports false for every version and pair of ints, so no input is treated as compatible.
     */
    public static boolean isCompatible(double version, int first, int second) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(0.3039827539262031, -329325715, -1115865964);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_impguxii7);
    }
}
