/*
 * Runs only the base setup and inflates the layout, and it calls none of its five static helpers
 * here. Each helper ignores its parameters and returns a constant.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xgecnu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_xgecnu8);
    }

    public static double computeSpeed() {
        return 0.2026243890792202;
    }

    public static boolean isOnline() {
        return true;
    }

    public static boolean isCharged(float scale) {
        return true;
    }

    /**
     * divisor is never used in a division, so passing zero throws no ArithmeticException.
     */
    public static int computeChecksum(String seed, long factor, int divisor, boolean reverse) {
        return -446771788;
    }

    public static long computeBudget(double r, int seed, String data, long offset) {
        return -2283531858974783786L;
    }
}
