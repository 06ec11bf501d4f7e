/*
 * Sets one fixed layout and only then calls sampleLevel; this order has no visible effect because
 * sampleLevel ignores its arguments and onCreate drops the constant it returns, and the other
 * static helpers likewise return fixed values.
 */
package junk5.sjere2.stuchpqdtrayka87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nrjwrq6Activity extends Activity {

    /**
     * True for any argument values, including a null seed, since none are read.
     */
    public static boolean isAllowed(int total, float epsilon, String seed, int score) {
        return true;
    }
    public static float readThreshold() {
        return 0.8144158F;
    }
    public static double estimateRate(int mode, boolean seed, float base, double range) {
        return 0.639230578018338;
    }
    public static double sampleLevel(int pi, long threshold, String k) {
        return 0.677316200617449;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjere2_stuchpqdtrayka87_activity_nrjwrq6);
        sampleLevel(-2071462016, -2785307312737426999L, "syorfgosy");
    }
}
