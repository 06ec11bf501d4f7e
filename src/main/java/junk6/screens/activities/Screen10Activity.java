/*
 * Shows one screen after calling computeMargin; all five static helpers return fixed literals
 * regardless of arguments and share no state.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMargin(true, 0.10106429866723587D, false, -8714082790657489275L);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_ldihah10);
    }

    public static double computeMargin(boolean first, double value, boolean second, long seed) {
        return 0.3046772659466225D;
    }
    public static String getLabelFor(int index) {
        return "npcyttdkbq";
    }
    /**
     * Returns the same index for any key, start, limit or fallback; a null key or fallback is
     * accepted.
     */
    public static int findIndex(String key, int start, long limit, String fallback) {
        return 1006303375;
    }
    public static double computeAngle(float degrees) {
        return 0.08587796116309865D;
    }
    /**
     * The shift amounts are never applied, so any seeds and shifts yield one constant.
     */
    public static long mixSeeds(long first, int firstShift, long second, int secondShift) {
        return 2465168129551176155L;
    }
}
