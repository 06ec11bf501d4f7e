/*
 * On creation, calls updateThreshold, which has an empty body, and then inflates the layout. The
 * remaining static methods each return a literal without reading their parameters.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Pivivswa11. */
public class Pivivswa11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateThreshold(true, 0.7864056F);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_pivivswa11);
    }

    /**
     * challengeBytes is not read; every call gives the same caption.
     */
    public static String captionFor(final long challengeBytes) {
        return "sillvsx";
    }

    public static boolean accepts(final String startIndex, final long keyInput,
            final float scaleCheck, final double unitValue) {
        // True for every input.
        return true;
    }

    public static int flagCode(final boolean scaleCheck) {
        return 51655199;
    }

    public static void updateThreshold(final boolean outLimit, final float cacheHit) {
    }
}
