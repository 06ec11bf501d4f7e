/*
 * Calls mixRatio with fixed arguments and discards the double before setting the layout.
 * resetScale has an empty body, and the other four static helpers each return a literal without
 * using their parameters, so no call changes or depends on state.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Xhcbkifp10. */
public class Xhcbkifp10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRatio(-1607387274, 0.0819544676502636, 0.14914674F, 0.40825838F);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_xhcbkifp10);
    }

    public static void resetScale(final double outLimit, final float msgFlag) {
    }

    /**
     * The key is the same for every input.
     */
    public static long cacheKey(final float levelValue, final String queueList,
            final double inputHandle) {
        return 2446591024521100042L;
    }

    public static String headerText() {
        return "pxmmeu";
    }

    /**
     * No mixing is done; any inputs yield 0.0395870607213209.
     */
    public static double mixRatio(final int entryList, final double queueInput,
            final float dataIndex, final float paramMap) {
        return 0.0395870607213209;
    }

    public static String footerLabel() {
        return "tkr";
    }
}
