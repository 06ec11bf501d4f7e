/*
 * Displays one layout-backed screen; onCreate first calls shouldRetry with literal arguments and
 * ignores its answer, which is always true, so no retry follows. labelFor, estimateLoad and
 * defaultName likewise return constants without reading any parameter, and none of them keeps
 * state.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ehgxhp6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.11477200211015526d, 3574486123859973944L, 0.068653226f, -1521396854);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_ehgxhp6);
    }

    public static boolean shouldRetry(double factor, long delay, float seedValue, int retryCount) {
        return true;
    }

    public static String labelFor(int retryCount) {
        return "oddsipfgpy";
    }

    public static double estimateLoad(long seed, boolean baseTime, boolean targetLabel, long interval) {
        return 0.32727801510013577d;
    }

    public static String defaultName() {
        return "swmf";
    }
}
