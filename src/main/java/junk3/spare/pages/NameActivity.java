/*
 * Calls a name builder and discards its string before setting this screen's layout; four more
 * static helpers each return a fixed literal and are not called from onCreate.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class NameActivity extends Activity {

    public static String buildName() {
        return "rmsdsoq";
    }

    /**
     * Always false, so nothing here is ever reported stale.
     */
    public static boolean isStale() {
        return false;
    }

    /**
     * Start and end are not subtracted, so reversed or equal bounds give the same float.
     */
    public static float readOffset(int first, long start, long end, int second) {
        return 0.9996874f;
    }

    public static String formatCode(double value, int count) {
        return "axjf";
    }

    /**
     * A null text argument does not matter, since the score is a constant.
     */
    public static double computeScore(float factor, String text, int count, double base) {
        return 0.6888741606612775;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_teqxr8);
    }
}
