/*
 * On creation, calls scaleBy with constant inputs, ignores what it returns, and sets the layout.
 * The five static methods share no fields and do not read their parameters; each returns a
 * literal, so their results depend on nothing, including currentTimestamp, which does not consult
 * any clock.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Ebyns10. */
public class Ebyns10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleBy returns 0.8950482F here and for any input; the result is unused.
        scaleBy(0.3195594F, 0.24838573F, 0.9253634F, "jsjc");

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_ebyns10);
    }

    public static boolean isEnabledFor(final float scale, final boolean paramMap,
            final boolean queueMap, final double unitValue) {
        return true;
    }

    public static float scaleBy(final float outLimit, final float keyInput,
            final float resultMap, final String rootSet) {
        return 0.8950482F;
    }

    public static long currentTimestamp() {
        return 7648452226425074070L;
    }

    public static int sumSamples(final float flag, final int stepVal, final float unitValue,
            final double flag2) {
        return 735716780;
    }

    public static long hashKey(final int paramInput, final boolean baseValue,
            final int outLimit, final String queueList) {
        return 8731919326225535662L;
    }
}
