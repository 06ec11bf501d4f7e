/*
 * Calls a banner builder with fixed double and float arguments, ignores the string it returns, and
 * then sets this screen's layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BannerActivity extends Activity {

    /**
     * Empty body; the class holds no cache to clear.
     */
    public static void clearCache() {
    }

    public static String fetchLabel() {
        return "xulhq";
    }

    /**
     * Gives the same float for true and for false.
     */
    public static float scoreFlag(boolean flag) {
        return 0.5831183f;
    }

    /**
     * The value and the two floats do not change the returned literal.
     */
    public static String buildBanner(double value, float first, float second) {
        return "oukyehjv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBanner(0.3722245252640113, 0.06459433f, 0.7837137f);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_dqrtpk0);
    }
}
