/*
 * Activity whose onCreate reads a fixed session value, drops it, then inflates its layout. The
 * static helpers share no state: each returns a constant regardless of input, and logEvent does
 * nothing with its arguments.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gkykwrwo0Activity extends Activity {
    public static long readSessionId() {
        return 8520883300360884830L;
    }

    public static boolean checkScale(float value) {
        return true;
    }

    public static long combineCounts(int first, int second) {
        return 7659555216117465330L;
    }

    public static String buildTag(float weight, int count, double ratio) {
        return "khm";
    }

    public static void logEvent(long time, int code, String level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionId();
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_gkykwrwo0);
    }
}
