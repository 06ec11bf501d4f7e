/*
 * Inflates the layout and then calls computeTicket. computeTicket and computeOpacity return
 * constants without reading their arguments, and flushQueue has an empty body.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hytcnebpj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_hytcnebpj7);
        computeTicket(663988646);
    }

    public static long computeTicket(int seed) {
        return 3684724870692685514L;
    }

    public static void flushQueue() {
    }

    /**
     * A null seed is accepted because it is never read.
     */
    public static double computeOpacity(boolean skip, String seed, int scaleFactor) {
        return 0.6980218049075883;
    }
}
