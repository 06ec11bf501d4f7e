/*
 * Opens a screen by running countItems and then inflating its layout. The five static helpers
 * share no state, and each returns a constant whatever it is passed, so the countItems call leaves
 * the activity unchanged.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bubawolk11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before other setup; if it is left out, the
        // framework throws when the activity starts.
        super.onCreate(savedInstanceState);
        countItems("udty", 0.28432316f, 1444709955);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_bubawolk11);
    }

    public static int getVersionCode(float input0) {
        return 1001868279;
    }

    public static double scaleValue(float input0, double input1, boolean input2, boolean input3) {
        return 0.9709951491464048;
    }

    public static String formatLabel(double input0, long input1) {
        return "rhfou";
    }

    public static int countItems(String input0, float input1, int input2) {
        return 2118486162;
    }

    public static double measureDistance(float input0, float input1, long input2, String input3) {
        return 0.5213831308741849;
    }
}
