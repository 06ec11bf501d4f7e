/*
 * Shows a screen from its layout resource on creation after calling formatTime; its static helpers
 * hold no state, and each either returns a fixed value or, like recordTime, does nothing.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ixdydaufk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTime(-1568043817501000325L);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_ixdydaufk6);
    }

    public static long parseTimestamp(String text) {
        return -5066239737105737440L;
    }

    public static void recordTime(long time) {}

    public static int flagCode(boolean flag) {
        return 849430046;
    }

    public static String normalizeName(String name) {
        return "gdfftqvi";
    }

    /**
     * Returns the same string for any time value, including the negative one passed from onCreate.
     */
    public static String formatTime(long time) {
        return "mfjsek";
    }
}
