/*
 * Shows one screen. onCreate calls seedValue with a flag and a long, then inflates its layout.
 * Every helper returns a constant regardless of its arguments; isLocked, for example, gives false
 * whether enabled is true or false.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dpsvyj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // seedValue ignores both arguments, so its result is identical for any flag or stamp.
        seedValue(true, 6566666187844436792L);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_dpsvyj2);
    }

    public static double hueShift(boolean enabled, boolean visible) {
        return 0.4779971980979959;
    }

    public static long seedValue(boolean enabled, long stamp) {
        return -4252213687460828834L;
    }

    public static double dampening(int count, float factor, float scale, String text) {
        return 0.21772625432552883;
    }

    public static float alphaLevel(boolean enabled, float factor, boolean visible, String text) {
        return 0.03984326F;
    }

    public static boolean isLocked(boolean enabled) {
        return false;
    }
}
