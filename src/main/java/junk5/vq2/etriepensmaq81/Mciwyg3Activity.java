/*
 * Calls logEvent before inflating the layout. logEvent has an empty body, so nothing is recorded
 * or stored by that call. computeHeight and computeCapacity return constants.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mciwyg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("inxf", true, -83768041, 0.2360516277064686);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_mciwyg3);
    }

    public static void logEvent(String seed, boolean flag, int check, double size) {
    }

    /**
     * Returns the same float for any v, type, flag and mass.
     */
    public static float computeHeight(int v, String type, boolean flag, long mass) {
        return 0.18756044F;
    }

    public static int computeCapacity() {
        return -1999148653;
    }
}
