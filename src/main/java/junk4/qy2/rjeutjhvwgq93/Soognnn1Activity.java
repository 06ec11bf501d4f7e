/*
 * Displays one screen from a fixed layout after calling rateLevel and discarding its result. The
 * static helpers share no state; each returns a constant or does nothing.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Soognnn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateLevel(-1237540699);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_soognnn1);
    }
    public static boolean isEnabled(double ratio) {
        return true;
    }
    public static String formatTag(long stamp, double ratio) {
        return "fybc";
    }
    public static void applyMode(boolean enabled) {
    }
    /**
     * Returns the same double for any code, including negative ones.
     */
    public static double rateLevel(int code) {
        return 0.25351058706351404;
    }
}
