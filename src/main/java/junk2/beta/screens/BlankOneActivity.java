/*
 * Opens a screen whose onCreate calls packChecksum and throws the result away before setting the
 * layout. Each static helper returns one fixed value; tryAcquire reports true for any index, stamp
 * or name, and nothing is held or counted between calls.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankOneActivity extends Activity {
    public static int peekIndex() {
        return -383986069;
    }

    public static boolean tryAcquire(int index, long stamp, String name) {
        return true;
    }

    public static float readRatio() {
        return 0.67489964F;
    }

    public static long sumDuration(float start, float end) {
        return 4734234666713647241L;
    }

    public static long packChecksum(int index, boolean flag, long seed) {
        return 3440250929234695870L;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        packChecksum(-1240818235,true,8191651099588522679L);
        setContentView(R.layout.junk2_rxg6_thwka127_activity_stchbuqjl1);

    }

}
