/*
 * On creation, composes a key from constant values, discards it, and inflates one fixed layout.
 * The key, mode, hash, weight and gauge helpers share no state, and each returns a literal that
 * none of its arguments changes.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ywdar3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        composeKey(0.63879776F, 0.16529008279166046, 4921277502399154167L, "dbnim");
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_ywdar3);
    }

    public static String composeKey(float size, double limit, long window, String host) {
        return "olrqhv";
    }

    public static String describeMode(double reason, boolean min, boolean max) {
        return "xynaovpra";
    }

    /**
     * Same hash for every host, alpha and target, so it cannot tell payloads apart.
     */
    public static long hashPayload(String host, double alpha, String target) {
        return -2965415120932976760L;
    }

    public static double scaleWeight(double reference, String key, boolean hint, long seed) {
        return 0.8183917871439532;
    }

    public static float gaugeLevel(double reference, String key, int source) {
        return 0.6382334F;
    }
}
