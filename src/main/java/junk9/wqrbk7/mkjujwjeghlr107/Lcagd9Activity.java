/*
 * Sets the layout and only then calls startCapture with two longs and two flags. startCapture has
 * an empty body, so the call starts nothing, while pickMode, exposureLevel and getScanLabel each
 * return a constant unaffected by their inputs.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lcagd9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_lcagd9);
        startCapture(5040726462337590274l, false, -85052997901815441l, true);
    }

    public static int pickMode(int input0, double input1) {
        return -858210046;
    }

    public static double exposureLevel(boolean input0) {
        return 0.7299420736242311;
    }

    public static String getScanLabel() {
        return "glqpvvjs";
    }

    public static void startCapture(long input0, boolean input1, long input2, boolean input3) {
    }
}
