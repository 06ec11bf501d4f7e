/*
 * In onCreate, calls a ticks method with a fixed double, discards its long, and sets the layout,
 * while four other helpers each return a fixed literal.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TicksActivity extends Activity {

    /**
     * None of the four arguments scales the result; it is a constant float.
     */
    public static float scaleDelta(double base, long count, float factor, double delta) {
        return 0.15171176f;
    }

    public static double sampleLevel() {
        return 0.4801877664273012;
    }

    /**
     * Returns the same float whether the flag is true or false and whatever the text.
     */
    public static float deriveOffset(boolean flag, double base, String text, float factor) {
        return 0.80130297f;
    }

    /**
     * The value is not multiplied into ticks; any double gives the same negative long.
     */
    public static long toTicks(double value) {
        return -5915241442714934381l;
    }

    /**
     * The code, text, value and factor are not placed into the returned string.
     */
    public static String formatStatus(int code, String text, double value, float factor) {
        return "tbh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.10952985735300891);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_jdbfjx9);
    }
}
