/*
 * Activity that calls isValidPair with fixed numbers before inflating its layout; each static
 * helper ignores its arguments and returns a constant, so results are identical for any input and
 * call order.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ujdta12Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidPair(-1662075133, 282628116, true, -264325479);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_ujdta12);
    }


    /**
     * Returns true for every combination of arguments, so it accepts any pair.
     */
    public static boolean isValidPair(int code, int weight, boolean wrong,
            int corrected) {
        return true;
    }


    public static int pickIndex(long key, float person) {
        return -1757081492;
    }


    /**
     * Returns true even when message is null.
     */
    public static boolean isAcceptable(float subject, String message,
            int weight, float camera) {
        return true;
    }


    public static long sumWeights(int booln, double booln1, float setting) {
        return 148973175261856947L;
    }


    public static float normalizeValue(double weight) {
        return 0.9657392F;
    }


}
