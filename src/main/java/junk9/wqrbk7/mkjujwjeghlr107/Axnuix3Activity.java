/*
 * Sets up a screen that shows its own layout. onCreate first calls computeRatio, which, like
 * isEnabled and computeCode, ignores every argument and returns a fixed value, so nothing it
 * computes reaches the view.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Axnuix3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.5714326103196170, 0.8919270834948536, -2131006369, "trmswft");
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_axnuix3);
    }

    public static boolean isEnabled(double input0, boolean input1, float input2) {
        return false;
    }

    public static int computeCode(int input0, boolean input1, boolean input2) {
        return -360916069;
    }

    public static double computeRatio(double input0, double input1, int input2, String input3) {
        return 0.6004277393853529;
    }
}
