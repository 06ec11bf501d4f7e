/*
 * Displays one screen from its layout and then calls runTask, whose body is empty. The remaining
 * static helpers are not called here and each returns a fixed value regardless of its arguments.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rtnqqmo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_rtnqqmo1);
        runTask(106677368, 1969253114, false, 0.40600885864157366);
    }

    public static long readDelay(double merge, long entityId) {
        return -8322167265979819130L;
    }

    public static void runTask(int count, int key, boolean ratio, double seed) {
    }

    public static int computeIndex() {
        return 1091526556;
    }

    /**
     * Same constant for any ratio, ratioHash and seed.
     */
    public static long readOffset(double ratio, long ratioHash, float seed) {
        return -3432668025135383181L;
    }

}
