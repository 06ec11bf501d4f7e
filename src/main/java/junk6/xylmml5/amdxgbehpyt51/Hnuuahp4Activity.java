/*
 * Displays one fixed layout. Its static helpers ignore their arguments and either return
 * hard-coded values or do nothing, so they share no state and can be called in any order.
 */
package junk6.xylmml5.amdxgbehpyt51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hnuuahp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and computeScale has no side effects, so this call leaves the
        // inflated layout unaffected.
        computeScale(0.7960373f, -387234370);
        setContentView(R.layout.junk6_xylmml5_amdxgbehpyt51_activity_hnuuahp4);
    }
    public static long tickCount(int seed, double scale, boolean toggle, boolean flag) {
        return 4264855848970032833L;
    }

    public static String buildLabel(boolean toggle, boolean flag) {
        return "sefp";
    }

    public static long hashSeed(String input, long seed, boolean toggle) {
        return -2321848049476990737L;
    }

    public static float computeScale(float base, int seed) {
        return 0.17790216f;
    }

    public static void applyOffsets(float base, double scale) {
    }

}
