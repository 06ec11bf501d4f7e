/*
 * Sets its layout on creation and then calls a scale helper whose result is dropped. The other
 * helpers return a constant string or false.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wvivyg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_wvivyg4);
        // Runs after the layout is set; its float result is dropped.
        scaleOf(7075015385257558860L);
    }

    public static float scaleOf(long seed) {
        return 0.8848757f;
    }

    /**
     * Returns false for every value, limit, inclusive flag and precision.
     */
    public static boolean isInRange(double value, double limit, boolean inclusive, int precision) {
        return false;
    }

    public static String modeName() {
        return "vehmuvc";
    }

}
