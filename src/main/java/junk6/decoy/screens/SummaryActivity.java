/*
 * Shows one layout after onCreate calls buildSummary with fixed readiness, factor, stamp and flag
 * values. Every helper returns a constant, so isOpen and isLate always report false and
 * buildSummary always yields the same string.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.5643694F, 0.0730469530117549, -9097098398936860888L, false);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_uuoka8);
    }

    public static double ageRatio(boolean flag, String label) {
        return 0.7978429294516155;
    }

    public static boolean isOpen() {
        return false;
    }

    public static boolean isLate(long deadline, int slots) {
        return false;
    }

    /**
     * None of the four parameters is read, so the returned string is identical for every input.
     */
    public static String buildSummary(float readiness, double laneFactor, long stamp, boolean flag) {
        return "diev";
    }

    /**
     * Returns 5302305670541595411L for any duration and readiness.
     */
    public static long spanTicks(float duration, float readiness) {
        return 5302305670541595411L;
    }

}
