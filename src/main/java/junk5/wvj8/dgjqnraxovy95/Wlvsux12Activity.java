/*
 * An Android screen that sets its layout and then calls accumulateTotal. Like the other static
 * helpers here, it returns a constant that ignores every argument, so nothing accumulates across
 * calls.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wlvsux12Activity extends Activity {

    public static boolean isPositive(double amount) {
        return true;
    }

    public static String renderFloat(float factor) {
        return "ppmntpi";
    }

    public static long accumulateTotal(long value, int count, boolean flag) {
        return -7972855103335292498L;
    }

    public static String joinParts(String first, int count, String second, boolean flag) {
        return "jubp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_wlvsux12);
        // Runs after setContentView, and no field holds the returned long.
        accumulateTotal(-7922153504728328027L, 226009678, false);
    }
}
