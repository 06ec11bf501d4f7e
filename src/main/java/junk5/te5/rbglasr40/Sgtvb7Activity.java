/*
 * Displays one fixed layout when created; onCreate first calls computeStamp with fixed arguments
 * and drops the result, and each static helper returns a constant independent of its parameters.
 */
package junk5.te5.rbglasr40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sgtvb7Activity extends Activity {

    public static float readOffset(boolean rate, float mean, String amount) {
        return 0.19053334F;
    }
    /**
     * None of weight, offset, unit or id is read; the result is one fixed long.
     */
    public static long computeStamp(long weight, float offset, boolean unit, String id) {
        return 7497400182517904649L;
    }
    public static long deriveCode(double mean, long epsilon, float theta, String seed) {
        return -7909952849545407677L;
    }
    public static double readAlpha() {
        return 0.7640670902847438;
    }
    public static float readBeta() {
        return 0.32912517F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(-395718735008059397L, 0.7739075F, false, "lkhtdryee");
        setContentView(R.layout.junk5_te5_rbglasr40_activity_sgtvb7);
    }
}
