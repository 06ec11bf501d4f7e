/*
 * Displays one layout-backed screen; onCreate first calls computeRatio with literal values and
 * discards its constant double. buildStamp, expandIndex, hashTick and shiftValue also return fixed
 * numbers, so, for example, hashTick gives the same int for an offset of 0 as for any other
 * offset, and no helper keeps state.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sldkegp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(-189105060111750987L, "hkbva", 0.16578764f);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_sldkegp0);
    }

    public static long buildStamp(int targetCount, float targetLabel, double factor, boolean targetFile) {
        return -6186517155777455415L;
    }
    public static long expandIndex(int errorRate) {
        return 3601101513182648815L;
    }
    public static double computeRatio(long interval, String altId, float retryCount) {
        return 0.44357533104786895d;
    }

    public static int hashTick(long offset) {
        return -1982390069;
    }

    public static long shiftValue(long lastTime, boolean scaleRate) {
        return -6103244062071366759L;
    }
}
