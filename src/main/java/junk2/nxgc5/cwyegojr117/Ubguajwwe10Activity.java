/*
 * On creation, counts pending items, discards the count, and inflates one fixed layout. The
 * logging, mixing and tagging helpers do nothing or return literals.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubguajwwe10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countPending();
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_ubguajwwe10);
    }

    public static int countPending() {
        return -1726531348;
    }

    public static void logEvent(long goal, String delta, String limit, float tag) {
    }

    /**
     * No mixing happens: the result is the same for any seeds, level or bias.
     */
    public static long mixSeeds(long beta, long start, double level, boolean bias) {
        return -1318913784290834592L;
    }

    public static String tagRegion(long reason) {
        return "recoq";
    }
}
