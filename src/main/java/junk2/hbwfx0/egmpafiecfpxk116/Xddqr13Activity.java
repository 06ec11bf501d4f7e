/*
 * onCreate only inflates the layout; none of the five static helpers is called here. Each returns
 * a literal and reads none of its parameters, so deadlineMillis, for instance, is not computed
 * from the current time.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Xddqr13. */
public class Xddqr13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_xddqr13);
    }

    public static int defaultCount() {
        return -1410931982;
    }

    public static float scaleFactor(final boolean itemCount, final boolean seedVal,
            final String dataPayload, final double indexHelper) {
        return 0.5922598F;
    }

    /**
     * Any bindMap, metaValue and stampValue give 0.48056847832521565.
     */
    public static double weightFrom(final String bindMap, final int metaValue,
            final long stampValue) {
        return 0.48056847832521565;
    }

    /**
     * Returns the same literal on every call.
     */
    public static String footerText() {
        return "cgeloav";
    }

    public static long deadlineMillis(final double idBuilder, final boolean keyInput) {
        return 8475711692889914724L;
    }
}
