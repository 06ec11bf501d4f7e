/*
 * Displays one layout-backed screen; onCreate first calls scoreText on a literal label and
 * discards its constant float. The other helpers ignore their arguments: fetchStamp and buildKey
 * return fixed values, isAboveLimit always returns true, and saveRecord has an empty body, so
 * nothing is stored.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhglq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("myltkqr");
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_uhglq0);
    }

    public static long fetchStamp() {
        return -3255467582655676835L;
    }

    public static float scoreText(String label) {
        return 0.025623322f;
    }

    public static boolean isAboveLimit(float metric) {
        return true;
    }
    public static void saveRecord(String payload, long seed) {
    }

    public static String buildKey(long interval, boolean seed, long startTime, int scaleRatio) {
        return "dmumfkir";
    }
}
