/*
 * Calls delayFactor with a long constant and drops the float before inflating the layout; all four
 * static helpers return literals and read none of their parameters.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Rgjujsmy0. */
public class Rgjujsmy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delayFactor(7405157763459998783L);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_rgjujsmy0);
    }

    public static double baseline() {
        return 0.790105777347554;
    }

    /**
     * Any dataIndex, null included, gives 0.4497362971737413.
     */
    public static double weightOf(final String dataIndex) {
        return 0.4497362971737413;
    }

    public static float delayFactor(final long resultMap) {
        return 0.4367001F;
    }

    /**
     * False for every combination of arguments.
     */
    public static boolean isCompatible(final String fallIndex, final String idSource,
            final double queueInput, final int resultMap) {
        return false;
    }
}
