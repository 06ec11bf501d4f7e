/*
 * Displays one layout. The static helpers return constants or do nothing regardless of their
 * arguments, and fixedToggle's true result is discarded in onCreate.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ToggleFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedToggle(0.9145110295127579, 0.6557395336118816, false);
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_xgjagqc4);
    }

    public static long fixedTotal(boolean flag, String text, int code, long value) {
        return -970464173226675178L;
    }

    public static int fixedLimit(boolean flag, double ratio, long first, long second) {
        return 1201316270;
    }

    public static boolean fixedToggle(double first, double second, boolean flag) {
        return true;
    }

    /**
     * Has an empty body, so calling it has no effect for any flag or text.
     */
    public static void doNothingEvent(boolean flag, String text) {
    }
}
