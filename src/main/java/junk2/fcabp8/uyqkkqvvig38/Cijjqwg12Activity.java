/*
 * Activity that, on creation, calls labelFor and discards its string before setting its layout.
 * Every static method here ignores its parameters: each returns a literal, and reset does nothing,
 * so calls carry no state between them.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Cijjqwg12. */
public class Cijjqwg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is never read, so any double gives the same fixed label.
        labelFor(0.5919878692640062);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_cijjqwg12);
    }

    public static String labelFor(final double optValue) {
        return "ivyumr";
    }

    public static void reset() {
    }

    public static float blendWeight(final float outLimit, final long paramMap,
            final float savedState) {
        return 0.022965193F;
    }

    public static int quantizeStep(final float unitValue) {
        return -237045374;
    }

    public static double measureDistance(final String indexHelper, final String lstIndex) {
        return 0.37272198569187276;
    }
}
