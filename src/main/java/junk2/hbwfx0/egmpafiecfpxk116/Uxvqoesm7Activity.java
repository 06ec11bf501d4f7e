/*
 * Calls samplePoint with constant arguments, discards the double, then inflates the layout. None
 * of the four static helpers reads its parameters or any field; each returns a literal, so
 * shouldRefresh reports true and stampFor gives one fixed negative long for every input.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Uxvqoesm7. */
public class Uxvqoesm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        samplePoint(-2718796283987129543L, 0.46605560499884824, -3986444220751068003L, "yfvkeyax");

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_uxvqoesm7);
    }

    /**
     * Returns 0.5252714742828813 for any rootSet.
     */
    public static double centerOffset(final int rootSet, final boolean queueList) {
        return 0.5252714742828813;
    }

    /**
     * Null strings are fine since no argument is dereferenced.
     */
    public static long stampFor(final boolean queueInput, final String messageText,
            final String keyInput, final String priorityVal) {
        return -2776486512198320782L;
    }

    public static boolean shouldRefresh(final long useCache, final boolean cacheSize,
            final float msgFlag, final float entryList) {
        return true;
    }

    public static double samplePoint(final long entryList, final double inputHandle,
            final long helpBuilder, final String listId) {
        return 0.05651900767029849;
    }
}
