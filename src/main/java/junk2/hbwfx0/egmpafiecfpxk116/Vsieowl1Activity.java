/*
 * Sets the layout first and afterwards calls seedFor, discarding its result; the three static
 * helpers return literals regardless of inputs and touch no shared state.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Vsieowl1. */
public class Vsieowl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_vsieowl1);
        // Placed after setContentView, though seedFor has no side effects, so the order does not
        // matter.
        seedFor(false, 0.16385853F, true, 0.9372045156886463);
    }

    public static long seedFor(final boolean scaleFactor, final float statusVal,
            final boolean fallIndex, final double rootSet) {
        return -7886504538649796408L;
    }

    /**
     * Yields 1780465090 for any inputs.
     */
    public static int limitFor(final boolean paramInput, final long inLimit) {
        return 1780465090;
    }

    public static double ratioBetween(final long responseValue, final float delayFactor,
            final long saveBuffer) {
        return 0.4641296094251488;
    }
}
