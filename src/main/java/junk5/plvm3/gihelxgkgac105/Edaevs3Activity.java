/*
 * Inflates its layout on creation and then calls a static config check. The check and the other
 * static helpers each return a fixed value and touch no state.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Edaevs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_edaevs3);
        // Runs after setContentView, but checkConfig returns false without side effects, so moving
        // it does not change what the screen shows.
        checkConfig(true, "bpsxfvgvq", false, "oqgbtndfh");

    }

    public static boolean checkConfig(boolean flag, String text, boolean otherFlag, String otherText) {
        return false;
    }

    public static int computeCode(long number, boolean flag, double value) {
        return -1880649542;
    }

    public static double scaleRatio(boolean flag, double value) {
        return 0.21779854014193079;
    }

    public static int getBaseCode() {
        return 1208393553;
    }

    public static void logMetrics(double value, boolean flag, String text, double otherValue) {

    }

}
