/*
 * Screen activity that calls applyOffsets with four fixed values during creation and then sets its
 * layout. applyOffsets and dispatchEvent both have empty bodies.
 */
package junk5.gj9.xjacg76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xoxdj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyOffsets(0.6821229380209827, 0.6294746F, 0.1366854834016401, 0.79971015F);
        setContentView(R.layout.junk5_gj9_xjacg76_activity_xoxdj0);
    }

    public static void applyOffsets(double limit, float range, double factor, float bias) {
    }

    public static void dispatchEvent(boolean scale, String label, double speed, boolean invert) {
    }

    /**
     * Returns false for every phase, distance and speed, NaN inputs included, because none of the
     * parameters is read.
     */
    public static boolean isValid(float phase, double distance, double speed) {
        return false;
    }
}
