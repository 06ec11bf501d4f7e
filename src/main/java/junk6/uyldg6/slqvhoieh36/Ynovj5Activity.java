/*
 * Mixes a seed in onCreate, ignores the long result, and then sets a fixed layout. The four static
 * helpers read no arguments and share no state.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ynovj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(3656081549484253257L, -555262449, -8191311658996834494L, 0.21587473f);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_ynovj5);
    }

    /**
     * Does no mixing: all four inputs are ignored and one constant long comes back.
     */
    public static long mixSeed(long baseline, int bias, long tweak, float level) {
        return -2485646066560547084L;
    }

    /**
     * Has an empty body.
     */
    public static void resetState(int limit, long seed, long delta) {
    }

    /**
     * Returns a fixed string, since left and right are never joined or read.
     */
    public static String joinKeys(String left, String right) {
        return "vbyvdswkw";
    }

    /**
     * Returns true for any gate, string or delta.
     */
    public static boolean checkFlag(boolean gate, String gamma, long delta) {
        return true;
    }
}
