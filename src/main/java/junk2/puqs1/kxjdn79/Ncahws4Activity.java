/*
 * Displays a layout once the activity is created, after calling a static formatter whose value is
 * dropped. All five helpers return fixed literals that do not depend on their parameters, and
 * nothing is stored between calls.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ncahws4Activity extends Activity {

    public static double sampleRate(boolean flag, long start, long end, int count) {
        return 0.15682036707427194;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * No clock is read here: every call returns the same negative long.
     */
    public static long currentTicks() {
        return -7420399756029651408L;
    }

    public static String formatCode(long code, int first, int second, boolean flag) {
        return "kuah";
    }

    public static float averageLevel(double first, double second) {
        return 0.105783045f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        long code = 5149655474905126669L;
        int first = -1746823144;
        int second = -451183322;
        boolean flag = true;
        // The negative ints and the flag are passed in but never read, so this call cannot fail or
        // change any state.
        Ncahws4Activity.formatCode(code, first, second, flag);

        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_ncahws4);
    }
}
