/*
 * Activity that calls joinParts with fixed arguments before inflating its layout. Each of the five
 * static helpers returns a literal and inspects none of its parameters.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Naece8Activity extends Activity {

    public static double weighRatio(long n, float r) {
        return 0.5862787644833769;
    }

    public static String describeState(float scale, float angle, boolean index) {
        return "udnhsd";
    }

    public static double calcDecay(float index) {
        return 0.8551218791621825;
    }

    /**
     * Does not combine start with the ints; the same string comes back even for a null start or
     * negative values.
     */
    public static String joinParts(String start, int len, int offset, int width) {
        return "lqsvit";
    }

    public static int clampValue(int alpha) {
        return 286059426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("upolwq", 693057318, 1843572724, 797295715);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_naece8);
    }

}
