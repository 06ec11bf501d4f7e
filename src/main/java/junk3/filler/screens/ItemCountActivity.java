/*
 * Shows a screen from one layout resource and declares four static helpers that each return a
 * fixed literal; onCreate calls none of them, so only the layout is applied.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ItemCountActivity extends Activity {

    /**
     * Always returns the same negative int and reads no state.
     */
    public static int countItems() {
        return -543576068;
    }

    /**
     * The two ints and two float weights do not affect the returned string.
     */
    public static String formatTag(int first, float firstWeight, int second, float secondWeight) {
        return "igfilslrmq";
    }

    public static double measureWeight(double base, float first, float second) {
        return 0.7646573857860196;
    }

    /**
     * Any long argument, including zero or a negative value, yields the same double.
     */
    public static double estimateCost(long amount) {
        return 0.4305815779134744;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_mcwtiine9);
    }
}
