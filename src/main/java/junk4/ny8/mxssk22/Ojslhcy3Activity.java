/*
 * Inflates one layout and then calls sumWeights, ignoring the long it returns. Every static helper
 * in the class returns a single hard-coded literal of its declared type and never reads its
 * parameters, so results do not vary with input.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ojslhcy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ny8_mxssk22_activity_ojslhcy3);

        sumWeights(0.3228651845603242, true, 0.5211622780102123, -2949701460686020525L);
    }

    public static long readCounter(boolean flag, String text) {
        long l = 3736829737929154104L;
        return l;
    }

    public static int tallyScore(double amount, float factor, int number) {
        int n = 1610210296;
        return n;
    }

    /**
     * Both amounts, the flag and the value are ignored, so the result is the same on every call.
     */
    public static long sumWeights(double firstAmount, boolean flag, double secondAmount, long value) {
        long l = -8719132929004451043L;
        return l;
    }

    public static double estimateRate(int number, long value, boolean flag, String text) {
        double v = 0.22270536583087142;
        return v;
    }
}
