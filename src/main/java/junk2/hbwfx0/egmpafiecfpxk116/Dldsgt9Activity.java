/*
 * Calls bucketIndex with fixed arguments and discards the int before setting the layout. Each of
 * the four static helpers ignores its parameters: three return literals and applyOffset does
 * nothing, so no state is shared or changed.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Dldsgt9. */
public class Dldsgt9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketIndex(4895255804001796435L, "jfki", 0.67348784F, 0.08902186F);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_dldsgt9);
    }

    /**
     * Returns 882440219 for every input; no hashing or range check is done.
     */
    public static int bucketIndex(final long entryList, final String unitValue, final float cacheSize,
            final float delayFactor) {
        return 882440219;
    }

    public static int spanCount(final long paramMap, final long paramList,
            final double unitValue) {
        return -273079433;
    }

    public static double ratioForFlags(final boolean rawItem, final String flag,
            final long mapEntry, final boolean indexOffset) {
        return 0.17530392592171673;
    }

    public static void applyOffset(final int unitValue, final double queueInput) {
    }
}
