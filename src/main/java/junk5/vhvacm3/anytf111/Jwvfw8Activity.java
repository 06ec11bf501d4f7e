/*
 * Calls computeRatio with fixed arguments and then inflates the layout. The five static helpers
 * ignore every parameter and each returns one constant, so callers get the same value whatever
 * they pass.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jwvfw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.06883723708496392, "dkcmff", "vkoofhitl");
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_jwvfw8);
    }

    public static int computeIndex(boolean useLabel, String base, boolean withReview, int deviation) {
        return 343795359;
    }

    public static double computeRatio(double factor, String base, String extra) {
        return 0.680449766259527;
    }

    /**
     * Returns the same string for any factor, input or scale, with NaN and zero included.
     */
    public static String buildLabel(double factor, long input, double scale) {
        return "ccbcobab";
    }

    public static long computeOffset(long base, float scale, float bias) {
        return 7524237253611890114L;
    }

    public static long computeStamp(int base, long timestamp, int depth, int width) {
        return -6010363304436534435L;
    }
}
