/*
 * Reads a baseline value in onCreate, discards it, and then sets the layout. The helpers keep no
 * state, so calling them in any order gives the same results.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nxvkdkpnt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBaseline();
        setContentView(R.layout.junk6_ur9_lxiph74_activity_nxvkdkpnt4);
    }

    public static double readBaseline() {
        return 0.08244064057344547d;
    }

    /**
     * Returns one fixed long, and neither the flag nor the tweak changes it.
     */
    public static long buildStamp(boolean useLocal, float tweak) {
        return -2777131836546077034L;
    }

    /**
     * Ignores the seed and the value, so each call returns the same double.
     */
    public static double scaleValue(long seed, double value) {
        return 0.4371973113027837d;
    }

    /**
     * Has an empty body.
     */
    public static void refresh() {
    }
}
