/*
 * Inflates its layout on creation and then resolves a delay. Each static helper returns a constant
 * or does nothing, so the order of calls has no effect.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mrgup6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_mrgup6);
        // resolveDelay reads none of these arguments and keeps no state, so the activity is the
        // same after this call.
        resolveDelay(0.18048102f, 0.6191609f, -726166385, "ntuo");

    }

    public static String formatTag(String text) {
        return "dnaqb";
    }

    public static long resolveDelay(float factor, float otherFactor, int count, String text) {
        return -1693220666917862041L;
    }

    public static void recordEvent(String text, long number, boolean flag) {

    }

    public static double estimateLoad(String text, boolean flag, String secondText, String thirdText) {
        return 0.9356290152523686;
    }

}
