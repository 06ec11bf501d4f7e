/*
 * Screen activity whose onCreate only sets its layout and calls none of the static helpers.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kqoddvs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gj9_xjacg76_activity_kqoddvs2);
    }

    /**
     * calculateWeight, calculateRate, computeOffset and getFactor each return a fixed constant
     * whatever their arguments. recordValue has an empty body, so none of these helpers reads or
     * changes any state.
     */
    public static double calculateWeight(double rate, String name, boolean cache, boolean flip) {
        return 0.22082846879415297;
    }

    public static double calculateRate(long start) {
        return 0.16724606125096897;
    }

    public static long computeOffset(String coord, double scale) {
        return 5492383024830274864L;
    }

    public static float getFactor(boolean limit) {
        return 0.8684108F;
    }

    public static void recordValue(float delta) {
    }
}
