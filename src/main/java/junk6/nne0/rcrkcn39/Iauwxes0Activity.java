/*
 * Calls a static helper before inflating its layout in onCreate and drops the fixed int it
 * returns. Every static helper here ignores its arguments and returns a constant long, string,
 * boolean or int, and they share no state.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iauwxes0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantInt(true, 249033523, 0.11100376f);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_iauwxes0);
    }

    public static long constantLong (boolean first) {
        return -3447101419849164358L;
    }

    public static String constantString (long first, int second, float third) {
        return "yuqrdsg";
    }

    public static boolean constantBoolean () {
        return false;
    }

    public static int constantInt (boolean first, int second, float third) {
        return -834260906;
    }
}
