/*
 * Shows one screen. onCreate calls startDelay, then inflates its layout. Each helper returns a
 * literal independent of its parameters.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jksfioyd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startDelay takes no input and returns a constant, so nothing is delayed by this call.
        startDelay();
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_jksfioyd6);
    }

    public static long startDelay() {
        return 1577263215029724860L;
    }

    public static String badgeText(int count) {
        return "smv";
    }

    public static boolean isVisible(long stamp, double value, boolean enabled) {
        return true;
    }
}
