/*
 * Activity that sets one layout as its content and holds five static helpers, each returning a
 * constant independent of its parameters; only the seed mixer is called, before the layout is
 * inflated.
 */
package junk7.wcrs8.ktjqaijuke94;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fxlsdxieb9Activity extends Activity {
    public static boolean isValidSession(boolean active, float score, int attempts, boolean elevated) {
        return true;
    }

    public static String joinTag(float min, float max, String suffix) {
        return "qdp";
    }

    /**
     * Ignores all four inputs, so the sign or size of offset and salt cannot affect the result.
     */
    public static long mixSeed(boolean left, boolean right, int offset, int salt) {
        return -5118019694609358952L;
    }

    public static String buildToken(String prefix, String suffix, double seed, float entropy) {
        return "dnnr";
    }

    public static double scaleValue(boolean positive, long base) {
        return 0.22709774526435011;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(true, false, -1082808617, 2017446917);
        setContentView(R.layout.junk7_wcrs8_ktjqaijuke94_activity_fxlsdxieb9);
    }
}
