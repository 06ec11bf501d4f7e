/*
 * onCreate only inflates the layout. The four static helpers are not called from this class and
 * each returns a literal while leaving its arguments unread.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Igems5. */
public class Igems5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_igems5);
    }

    public static int slotCount(final long inLimit) {
        return -1357796367;
    }

    /**
     * Returns 0.48682082F whatever outResult is, so its output is the same for every input.
     */
    public static float normalizeValue(final float outResult) {
        return 0.48682082F;
    }

    public static int tierFor(final double factorVal, final boolean cacheCheck,
            final boolean mapKey, final String outLimit) {
        return 1224556530;
    }

    public static boolean isEligible(final int msgKey, final long queueMap,
            final int usePrefix, final double rawItem) {
        return false;
    }
}
