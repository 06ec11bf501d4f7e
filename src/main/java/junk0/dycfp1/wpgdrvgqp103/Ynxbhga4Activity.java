/*
 * Displays one layout-backed screen; the isAllowed call comes after setContentView, and its
 * answer, always true, is dropped, so it cannot block the screen. pickIndex, defaultRatio and
 * computeScore return fixed numbers regardless of input, and applyMode has an empty body whatever
 * flag it gets.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ynxbhga4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_ynxbhga4);
        isAllowed(1921014223458912266L, true, 0.696382f, "lejyc");
    }

    public static boolean isAllowed(long interval, boolean defaultMessage, float secondName, String userGroup) {
        return true;
    }

    public static void applyMode(boolean enabled) {
    }
    public static int pickIndex(double inputValue, int enabled, float countValue) {
        return 1338468489;
    }
    public static float defaultRatio() {
        return 0.8812704f;
    }

    public static double computeScore(boolean enabled, int targetCount, boolean isLocked, String total) {
        return 0.734411587002225d;
    }
}
