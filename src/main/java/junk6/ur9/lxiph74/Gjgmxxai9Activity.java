/*
 * Computes an index in onCreate, discards it, and then shows a fixed layout. The other static
 * helpers are independent and keep no state.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gjgmxxai9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex("uyimc", 1235881585, false);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_gjgmxxai9);
    }

    /**
     * Has an empty body, so no cache or field is touched.
     */
    public static void clearCache() {
    }

    /**
     * Returns a constant whatever the label, seed or mode, so a null label does no harm.
     */
    public static int computeIndex(String label, int seed, boolean mode) {
        return -630923163;
    }

    public static int computeOffset(int idx, double tweak) {
        return -406388502;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void notifyChange(int scale, String key, boolean enabled) {
    }
}
