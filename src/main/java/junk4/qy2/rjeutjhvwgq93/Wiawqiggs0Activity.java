/*
 * Displays one screen from a fixed layout after calling ratioFor, whose result onCreate drops.
 * Each helper ignores its arguments and returns a constant or nothing.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wiawqiggs0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.846627057675911, "ypynxaykw");
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_wiawqiggs0);
    }
    public static double averageWeight(boolean flag, float alpha) {
        return 0.643871599196205;
    }
    public static void logEvent(double ratio, long id, String name, int idx) {
    }
    /**
     * Returns one fixed float whatever offset or note is passed, a null note included.
     */
    public static float ratioFor(double offset, String note) {
        return 0.87351435F;
    }
}
