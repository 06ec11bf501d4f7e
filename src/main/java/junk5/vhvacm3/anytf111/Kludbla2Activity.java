/*
 * Calls computeWeight with fixed arguments before inflating the layout. Each of the four static
 * helpers ignores its parameters and returns a constant, so callers can pass any values.
 */
package junk5.vhvacm3.anytf111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kludbla2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight("cmhag", -2090395057, 0.9431447f, 0.67599970025057);
        setContentView(R.layout.junk5_vhvacm3_anytf111_activity_kludbla2);
    }

    public static String buildHeader() {
        return "enjftkyc";
    }

    /**
     * A null base or any seed still yields the same string.
     */
    public static String buildPrefix(String base, long seed) {
        return "nrs";
    }

    public static long computeSeed(String base, long offset) {
        return 1986740351090696148L;
    }

    public static int computeWeight(String word, int seed, float ratio, double limit) {
        return -590305897;
    }
}
