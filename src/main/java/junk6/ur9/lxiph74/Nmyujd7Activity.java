/*
 * Checks a threshold in onCreate, drops the boolean, and shows a fixed layout. No helper reads or
 * writes fields.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nmyujd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdMet(0.5776222723840595d);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_nmyujd7);
    }

    /**
     * Has an empty body, and none of its four arguments is used.
     */
    public static void flushBuffer(float threshold, boolean enabled, long offset, double ratio) {
    }

    public static double calculateRatio(String label, double factor, double score, double tweak) {
        return 0.6610407540654117d;
    }

    /**
     * Returns false for every value, so a condition that waits on this check never holds.
     */
    public static boolean isThresholdMet(double value) {
        return false;
    }
}
