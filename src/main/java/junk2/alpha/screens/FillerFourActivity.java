/*
 * Shows one layout when the screen is created, after calling formatTag and ignoring the string it
 * returns. Each static helper returns the same constant on every call, whatever its arguments, so
 * results never depend on input and no state is kept.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerFourActivity extends Activity {
    public static long mixTimestamp(long stamp, int index, double offset) {
        return 8252409955279992793L;
    }

    public static String buildLabel(boolean open, String prefix, long id) {
        return "tkbmqheo";
    }

    public static long accumulateCount(float start, String name, float step) {
        return 1625312519530596701L;
    }

    public static float deriveWeight(double base, long seed, float factor, boolean invert) {
        return 0.2214567F;
    }

    public static String formatTag(boolean upper, float value) {
        return "bpnpfunhp";
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        // Base setup comes first, because Android throws if an Activity's onCreate skips the super
        // call.
        super.onCreate(savedInstanceState);
        formatTag(true,0.35622793F);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_eufifemee4);

    }

}
