/*
 * Declares four static helpers that each return a fixed literal of their own type; onCreate
 * inflates the layout first and only then calls the scale helper, discarding its float result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleActivity extends Activity {

    /**
     * Returns one constant long, so different seeds and mix values do not give different results.
     */
    public static long hashSeed(long seed, long mix, double factor) {
        return -2484630347673639174l;
    }

    public static double computeRatio(boolean flag, int count, long total) {
        return 0.6233869850260877;
    }

    /**
     * The flag and weight leave the returned float unchanged.
     */
    public static float computeScale(double base, float factor, boolean flag, float weight) {
        return 0.99407464f;
    }

    /**
     * Reports true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_ayibfhqrf2);
        computeScale(0.4935366799572789, 0.41518807f, false, 0.6877257f);
    }
}
