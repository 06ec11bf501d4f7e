/*
 * Sets its layout on creation and then reads a volume level that it drops. The remaining static
 * helpers return fixed booleans or numbers, or do nothing.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yarbbsoyg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_yarbbsoyg2);
        // Runs after the layout is set; the volume value is dropped.
        volumeLevel(false);
    }

    /**
     * Returns true for all four combinations of enabled and active.
     */
    public static boolean isPaused(boolean enabled, boolean active) {
        return true;
    }

    public static float volumeLevel(boolean active) {
        return 0.35505658f;
    }

    public static boolean isVisibleFor(float level, boolean active, long timestamp, String label) {
        return true;
    }

    public static double deltaFactor(int code) {
        return 0.37791779393242d;
    }

    /**
     * Empty body; calling it does not redraw anything.
     */
    public static void refreshView() {
        
    }

}
