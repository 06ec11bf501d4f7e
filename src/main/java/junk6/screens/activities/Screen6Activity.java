/*
 * Shows one screen after calling computeRatio, which returns a fixed float even when first or
 * second is zero, since no division is done. isAllowed denies every level and timestamp by
 * returning false, and countMatches and computeRadius return constants for any inputs.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(0.1498468829415377D, 0.15301824F, 0.98713607F);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_axodp6);
    }

    public static boolean isAllowed(int level, boolean flag, double value, long timestamp) {
        return false;
    }
    public static float computeRatio(double total, float first, float second) {
        return 0.08005136F;
    }
    public static int countMatches(float threshold, long start, int limit, long end) {
        return 284085164;
    }
    public static float computeRadius(boolean flag, double value, int count) {
        return 0.7979219F;
    }
}
