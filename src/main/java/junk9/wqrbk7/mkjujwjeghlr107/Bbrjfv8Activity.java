/*
 * Shows a layout screen after calling applyOption in onCreate. applyOption and the three other
 * static methods read no arguments and no state, and each returns one fixed number, so they can be
 * called in any order without effect.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bbrjfv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption(0.14442974f, "odkpdu", true, true);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_bbrjfv8);
    }

    public static double computeWeight(float input0, float input1) {
        return 0.11887479484082664;
    }

    public static int applyOption(float input0, String input1, boolean input2, boolean input3) {
        return 405109277;
    }

    public static int readLimit(double input0, float input1, boolean input2) {
        return 1202522766;
    }

    public static long currentTimestamp() {
        return 819037791976675713l;
    }
}
