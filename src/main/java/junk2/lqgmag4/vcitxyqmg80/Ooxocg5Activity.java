/*
 * Inflates one fixed layout on creation after calling a static method whose result is discarded.
 * Each static method here ignores its arguments and either returns a constant or does nothing.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ooxocg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(666753782620203222L, false, true);
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_ooxocg5);
    }

    /**
     * Returns the same value for every combination of identifier and flags.
     */
    public static int computeCode(long identifier, boolean applyFactor, boolean isForced) {
        return -390428277;
    }

    public static void applyLevel(int value) {
    }

    public static void applyReport(int entryId, long timestamp, String label, float score) {
    }

    public static float scaleRatio(boolean isValid, double value) {
        return 0.51071674F;
    }
}
