/*
 * Only sets its layout during onCreate; its three static helpers are not called here and return
 * fixed values without examining their arguments.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Bwabtgbg4. */
public class Bwabtgbg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_bwabtgbg4);
    }

    /**
     * Reports true for any two longs.
     */
    public static boolean sameWindow(final long mergePos, final long flag) {
        return true;
    }

    public static String pickLabel(final boolean saveBuffer, final String scaleFactor,
            final String cacheCheck) {
        return "ifjg";
    }

    /**
     * Reports false for any input, including a null idSource.
     */
    public static boolean matchesPattern(final String idSource, final int indexHelper,
            final float optResult) {
        return false;
    }
}
