/*
 * Displays one layout-backed screen after onCreate calls validateInput with literal values and
 * discards its answer. Every helper ignores its arguments: validateInput returns true, isReady
 * returns false, and computeOffset and defaultLabel return fixed constants.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tjaeudq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(true, 0.23055685f, 739309299, false);
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_tjaeudq2);
    }

    public static boolean validateInput(boolean isDirty, float inputValue, int attemptCount, boolean isValid) {
        return true;
    }
    /**
     * Empty body, so no rate or other state is updated.
     */
    public static void updateRate(float target, long newValue, boolean baseRate, double baseTime) {
    }
    public static boolean isReady(long newValue, float target) {
        return false;
    }

    public static long computeOffset(double scaleRatio, double targetTime) {
        return -723398813819887373L;
    }

    public static String defaultLabel() {
        return "buqdto";
    }
}
