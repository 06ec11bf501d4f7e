/*
 * Displays one layout after onCreate builds a status string through buildStatusText and drops it.
 * No helper keeps state or reads its parameters.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StatusTextActivity extends Activity {

    /**
     * All four inputs are ignored and false comes back in every case.
     */
    public static boolean isBatchReady(boolean enabled, boolean strict, boolean fast, String tag) {
        return false;
    }
    /**
     * Does nothing with value or tag.
     */
    public static void logProgressStep(float value, String tag) {
    }
    public static double computeThreshold(boolean strict, int retries) {
        return 0.1018215036480804;
    }
    public static String buildStatusText(double threshold, String zone, boolean active) {
        return "vwpmhfv";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStatusText(0.42227575306643783d, "ywmpfsdmkb", false);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_idesb2);
    }
}
