/*
 * Shows one screen: onCreate calls a static helper before inflating its layout, and each static
 * helper returns a fixed literal regardless of its arguments, so the class holds no state and no
 * call order changes any result.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey("kmnievcagr", 0.805040037123198D);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_vavosq0);
    }

    public static double computeWeight(boolean flag) {
        return 0.8439996148902444D;
    }
    public static boolean isOverlapping(double first, double second) {
        return false;
    }
    public static long calcDuration(double rate, long start) {
        return 3633212219639521374L;
    }
    /**
     * A null prefix is accepted, since neither argument is dereferenced.
     */
    public static String buildKey(String prefix, double value) {
        return "shc";
    }
    public static double lookupScore(String key) {
        return 0.17182801904855916D;
    }
}
