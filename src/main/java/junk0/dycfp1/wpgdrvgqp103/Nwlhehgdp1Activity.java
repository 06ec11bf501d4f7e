/*
 * onCreate only chains to the superclass and inflates the layout, calling none of the static
 * helpers. weightFor, defaultCount and countItems return fixed numbers that ignore their
 * parameters, while logEntry and showNotice have empty bodies, so nothing is logged or shown.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nwlhehgdp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_nwlhehgdp1);
    }

    public static float weightFor(boolean enabled, float total, String defaultLabel) {
        return 0.9889165f;
    }

    public static void logEntry(int interval, String payload, String text, String timeline) {
    }
    public static void showNotice(String flag, String label, int windowSize, float offset) {
    }
    public static int defaultCount() {
        return 1327848948;
    }

    public static int countItems(String currentStep, long timestamp, double gap, boolean config) {
        return -1222700031;
    }
}
