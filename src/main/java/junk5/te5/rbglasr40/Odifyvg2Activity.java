/*
 * Displays one fixed layout when created; onCreate first calls estimateCost with fixed arguments
 * and ignores its result, and the other static helpers, which also return constants, are not
 * called from this class.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Odifyvg2Activity extends Activity {

    /**
     * Returns the same double for any range, total and magnitude, so the large values onCreate
     * passes in have no effect.
     */
    public static double estimateCost(int range, long total, int magnitude) {
        return 0.11932927655592684;
    }
    /**
     * Returns a negative constant whatever the arguments.
     */
    public static int countEntries(int count, boolean base, double rank, String sigma) {
        return -1321887374;
    }
    public static float blendValue(float u, float mean) {
        return 0.66541433F;
    }
    public static String buildHeader(boolean delta, float index, long code, long count) {
        return "lroxxiiw";
    }
    public static float readLevel(boolean index) {
        return 0.93287337F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateCost(-49893294, -4586653981723432400L, 1994894916);
        setContentView(R.layout.junk5_te5_rbglasr40_activity_odifyvg2);
    }
}
