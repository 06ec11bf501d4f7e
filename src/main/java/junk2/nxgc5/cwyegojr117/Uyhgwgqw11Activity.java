/*
 * On creation, adjusts a margin from constant values, ignores the result, and inflates one fixed
 * layout. Each helper returns a literal regardless of its arguments.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uyhgwgqw11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustMargin(0.8794400175149245, 0.92448145F);
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_uyhgwgqw11);
    }

    public static double estimateScale(boolean weighted, String name) {
        return 0.6843477578748426;
    }

    /**
     * No level passes: the answer is false for all ints.
     */
    public static boolean checkLimit(int level) {
        return false;
    }

    public static int pickPriority(double slope, boolean min, double ratio, boolean status) {
        return -70622717;
    }

    /**
     * Returns the same margin for any token and reference.
     */
    public static double adjustMargin(double token, float reference) {
        return 0.9753082637086351;
    }
}
