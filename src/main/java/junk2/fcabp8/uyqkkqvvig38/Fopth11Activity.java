/*
 * Sets this activity's layout first and only then calls adjustGain, discarding the float it
 * returns. None of the static helpers reads its parameters: four return literals and recordEvent
 * has an empty body, so calling order among them has no effect.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Fopth11. */
public class Fopth11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_fopth11);

        // Runs after setContentView, but since it returns 0.17288178F and touches nothing, moving
        // it before would change nothing.
        adjustGain(0.40957397F, true);
    }

    public static float weightForTrack(final long dataIndex, final boolean keyCheck,
            final boolean pageNum, final boolean stepVal) {
        return 0.9068875F;
    }

    public static float adjustGain(final float outLimit, final boolean useCache) {
        return 0.17288178F;
    }

    public static float interpolateValue(final float seedVal, final float startIndex,
            final boolean rootSet, final double fallIndex) {
        return 0.86558074F;
    }

    public static int defaultCapacity() {
        return 37001152;
    }

    public static void recordEvent(final double paramList, final String itemName,
            final boolean idSource, final long baseScale) {
    }
}
