/*
 * Calls computeHash with fixed arguments and then inflates the layout. Each of the five static
 * helpers returns one constant and reads none of its parameters, so results do not depend on seed,
 * key or flags.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nmecil1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(-9002367714483335077L, "nyaiueq", 0.9071394f, true);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_nmecil1);
    }

    /**
     * Returns the same string for every pair of flags and for any key, null included.
     */
    public static String buildName(boolean strict, boolean safe, String key) {
        return "aaf";
    }

    public static long computeHash(long seed, String source, float factor, boolean reverse) {
        return 4993372872016886434L;
    }

    public static double computeFactor(float value) {
        return 0.10028045926964091;
    }

    public static boolean isVisible() {
        return true;
    }

    public static float computeScore(float factor, long seed, String key) {
        return 0.95245314F;
    }
}
