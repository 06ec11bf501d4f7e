/*
 * Displays one screen from a fixed layout and then calls resetState, whose empty body changes
 * nothing. The other helpers are static and return fixed values whatever their arguments.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jupsu7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_jupsu7);
        resetState();
    }
    public static double measureLabel(String name, long offset, long total) {
        return 0.8486030040221239;
    }
    public static long hashInputs(float a, float b, String name, double ratio) {
        return -6711064330517019623L;
    }
    /**
     * Empty body, so calling it after setContentView leaves the inflated layout as it is.
     */
    public static void resetState() {
    }
    public static double weighValue(long speed) {
        return 0.8712859994600829;
    }
}
