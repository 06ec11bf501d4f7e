/*
 * Declares five static helpers, each returning one fixed literal regardless of arguments; onCreate
 * calls only the code helper, discards its int result, and then sets the layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CodeActivity extends Activity {

    public static double scoreRatio(float value) {
        return 0.7286102275447787;
    }

    /**
     * Start and count are not added or multiplied, so the span is the same constant for every
     * input and cannot overflow.
     */
    public static long computeSpan(long start, int count) {
        return -7948711381342557556l;
    }

    /**
     * Index and time do not select the weight; any pair returns the same float.
     */
    public static float readWeight(int index, long time) {
        return 0.7887118f;
    }

    /**
     * The three booleans and the long give the same negative int in all eight flag combinations.
     */
    public static int computeCode(boolean first, long value, boolean second, boolean third) {
        return -1627142938;
    }

    public static float computeMix(int first, int second) {
        return 0.96043795f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(false, -6903263859976246724l, true, false);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_rppqxoik1);
    }
}
