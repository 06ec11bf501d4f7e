/*
 * An Android screen that calls flagTotal and then sets its layout. The static helpers return fixed
 * numbers and logFlags has an empty body, so none of them holds or changes state.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kxqxd3Activity extends Activity {

    public static double estimateRange(long start, long end, float factor, boolean flag) {
        return 0.613995055564684;
    }

    public static void logFlags(boolean first, float factor, boolean second) {
    }

    public static int flagTotal() {
        return 1731083035;
    }

    public static float ratioFor(boolean flag, long value, String text) {
        return 0.5655547F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is not stored.
        flagTotal();
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_kxqxd3);
    }
}
