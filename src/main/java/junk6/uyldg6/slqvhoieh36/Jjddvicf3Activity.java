/*
 * Shows a fixed layout and then checks an enabled flag whose result goes unused. Each static
 * helper returns its own constant and reads no fields, so the helpers can be called in any order
 * with the same outcome.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jjddvicf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_jjddvicf3);
        isEnabled(true);
    }

    public static float deriveRatio(double score, boolean invert, int bias) {
        return 0.8534363f;
    }

    /**
     * Returns true even when fallback is false.
     */
    public static boolean isEnabled(boolean fallback) {
        return true;
    }

    /**
     * Returns the same negative int for every combination of flags and limit.
     */
    public static int pickBucket(boolean invert, double limit, boolean enabled) {
        return -1344092470;
    }

    public static double averageWeight(long seed, String label, long rawValue) {
        return 0.855152281734962d;
    }

    /**
     * Does no hashing: label and tag are never read, so null is accepted.
     */
    public static int hashLabel(String label, int index, String tag, float level) {
        return -565995354;
    }
}
