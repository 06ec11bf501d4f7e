/*
 * Shows one screen. onCreate passes two double literals to clampValue, then inflates its layout.
 * Each of the five static helpers returns a fixed literal and reads none of its parameters, so
 * results never depend on input and no state is shared.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Amrqtah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // clampValue returns the same double for any pair of inputs, and the result is not kept.
        clampValue(0.43894764394110997, 0.27698223390050325);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_amrqtah1);
    }

    public static double blendRatio(boolean enabled, double value, double other) {
        return 0.38182776407669294;
    }

    public static long sequenceId(double value, String text, float factor) {
        return -5761512003863282387L;
    }

    public static double ease(String text, long stamp, long other) {
        return 0.8736484189011157;
    }

    public static double clampValue(double value, double other) {
        return 0.886232300676465;
    }

    public static int retryCount() {
        return -1156287490;
    }
}
