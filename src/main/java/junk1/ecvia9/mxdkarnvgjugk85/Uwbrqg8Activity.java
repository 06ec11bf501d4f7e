/*
 * Calls formatLevel and then shows a screen from its layout resource on creation; formatLevel
 * returns one fixed string, not kept here, for any level.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uwbrqg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLevel(0.8917758F);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_uwbrqg8);
    }

    public static String formatLevel(float level) {
        return "ijkqnrnmhk";
    }

    /**
     * Returns true for every level, limit and seed.
     */
    public static boolean isInRange(float level, double limit, long seed) {
        return true;
    }
}
