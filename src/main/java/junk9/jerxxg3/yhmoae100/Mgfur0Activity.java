/*
 * Shows one screen. onCreate calls scoreBias with literal arguments, then inflates its layout. All
 * five helpers return constants; isDirty and isReady both return false for any input, so a caller
 * branching on them always takes the false path.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mgfur0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreBias returns the same float for any of these four arguments, and the value is not
        // stored.
        scoreBias(0.9911723222803415, 1210563056, true, true);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_mgfur0);
    }

    public static float scoreBias(double value, int count, boolean enabled, boolean visible) {
        return 0.73610055F;
    }

    public static int bucketCount(float factor, float scale, long stamp, double value) {
        return 1301444089;
    }

    public static float threshold(double value, int count, boolean enabled) {
        return 0.3722065F;
    }

    public static boolean isDirty() {
        return false;
    }

    public static boolean isReady(int count, boolean enabled, long stamp) {
        return false;
    }
}
