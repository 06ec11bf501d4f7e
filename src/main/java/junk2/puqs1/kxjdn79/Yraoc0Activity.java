/*
 * Sets its layout first and then calls a threshold helper whose value is dropped. Every helper
 * returns a literal that does not depend on its arguments, and there is no state for them to
 * share.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yraoc0Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Start and end are never subtracted, so even an end before the start returns the same large
     * positive long.
     */
    public static long computeDuration(long start, long end, float ratio, int count) {
        return 2893961576440810595L;
    }

    public static float thresholdValue(String name, double ratio, int first, int second) {
        return 0.43162733f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_yraoc0);

        String name = "yqnd";
        double ratio = 0.5514055746517538;
        int first = 1833797096;
        int second = -117966178;
        // This runs after setContentView, so it cannot affect which layout is inflated.
        Yraoc0Activity.thresholdValue(name, ratio, first, second);
    }
}
