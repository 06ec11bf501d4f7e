/*
 * Calls computeConfidence with fixed numbers before setting the layout. computeConfidence,
 * buildSummary, countMatches and weightForFlag hold no state and ignore their parameters, so each
 * returns the same constant on every call, and weightForFlag gives one value for both true and
 * false.
 */
package junk9.wqrbk7.mkjujwjeghlr107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iocefbp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeConfidence(0.6560966957008202, 1879444586, 4862237641564661379l, 1520205520);
        setContentView(R.layout.junk9_wqrbk7_mkjujwjeghlr107_activity_iocefbp6);
    }

    public static String buildSummary(long input0, float input1, float input2, String input3) {
        return "qsugwx";
    }

    public static int countMatches(int input0, long input1) {
        return 1189909818;
    }

    public static double computeConfidence(double input0, int input1, long input2, int input3) {
        return 0.42117939196657217;
    }

    public static double weightForFlag(boolean input0) {
        return 0.440065537655149;
    }
}
