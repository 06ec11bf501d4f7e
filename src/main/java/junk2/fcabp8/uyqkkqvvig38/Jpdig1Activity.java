/*
 * Only inflates its layout in onCreate; the three static helpers are not called here and each
 * returns a literal without reading its arguments.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Jpdig1. */
public class Jpdig1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_jpdig1);
    }

    public static double scoreFor(final int stepVal, final float msgBound) {
        return 0.7081709804332741;
    }

    /**
     * Returns true for every combination of arguments, including NaN doubles, since no comparison
     * is made.
     */
    public static boolean isWithinRange(final double indexIdentity, final int msgFlag,
            final double indexOrder, final int unitValue) {
        return true;
    }

    public static float ratioOf(final int queueList, final String outLimit,
            final float bindMap) {
        return 0.9443176F;
    }
}
