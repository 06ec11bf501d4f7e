/*
 * An Android screen that estimates an offset from fixed inputs, drops the estimate, and shows its
 * layout. Each of its five static helpers returns a hard-coded number or string, so no output
 * depends on the arguments passed in.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bxhsniwg8Activity extends Activity {

    public static double estimateOffset(double base, float scale, int steps) {
        return 0.24966309193050173;
    }

    public static float normalizeLevel(float level) {
        return 0.57187074F;
    }

    public static String formatLabel(float value) {
        return "visegg";
    }

    public static double computeWeight(int code, String name, int count, long id) {
        return 0.0400502215107551;
    }

    public static float readRatio(long stamp) {
        return 0.43138158F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateOffset(0.6356704563808728, 0.7755431F, 540320192);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_bxhsniwg8);
    }
}
