/*
 * Shows one screen after calling logEvent, whose body is empty, so nothing is recorded;
 * scoreMatch, isSupported and getColumnCount each return a fixed literal whatever their inputs.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(true, "fwrhss");
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_gthlsfq11);
    }

    public static float scoreMatch(float weight, String text) {
        return 0.56879073F;
    }
    public static boolean isSupported(double version) {
        return false;
    }
    public static int getColumnCount() {
        return -1415878283;
    }
    public static void logEvent(boolean flag, String name) {
    }
}
