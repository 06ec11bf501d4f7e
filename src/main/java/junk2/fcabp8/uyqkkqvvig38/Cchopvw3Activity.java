/*
 * Shows a fixed layout when the activity is created; onCreate first runs a static helper whose
 * result it drops, and neither static helper reads its arguments or keeps state.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Cchopvw3. */
public class Cchopvw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String logSet = "axnmggeh";

        // Returns 0.4061457F whatever is passed; the value is discarded.
        loadLevel(logSet, 0.10731141057429838);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_cchopvw3);
    }

    public static double computeRatio(final double msgBound) {
        return 0.7440994208046591;
    }

    public static float loadLevel(final String idBuilder, final double cacheCheck) {
        return 0.4061457F;
    }
}
