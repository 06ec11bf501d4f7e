/*
 * Shows one screen. onCreate inflates its layout, then calls zoomLevel with a literal string.
 * resetState is empty and the other helpers return constants, so the class holds no state.
 */
package junk9.pddwo4.yigtqanrt54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ulcikc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pddwo4_yigtqanrt54_activity_ulcikc2);
        // zoomLevel returns the same float for any text, so the layout already set is unaffected.
        zoomLevel("ojrmtfwr");
    }

    public static double pivotAngle() {
        return 0.6866711511733655;
    }

    public static void resetState() {
    }

    public static double tiltAngle() {
        return 0.16485109980933244;
    }

    public static float zoomLevel(String text) {
        return 0.3116529F;
    }

    public static long lockTimeout() {
        return 8287329966275394521L;
    }
}
