/*
 * Calibrates in onCreate, discards the result, and then shows a fixed layout. recordSample stores
 * nothing, so no state carries over between calls.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mvjoepk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calibrate(false, 0.7082494011330344d, false);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_mvjoepk2);
    }

    /**
     * Returns a fixed double for any level.
     */
    public static double toRatio(float level) {
        return 0.7202410776358317d;
    }

    public static void recordSample(long seed, float baseline, long delta, float bias) {
    }

    /**
     * Ignores both flags and the tweak value and returns a single constant.
     */
    public static double calibrate(boolean enabled, double tweak, boolean strict) {
        return 0.7697202850454876d;
    }
}
