/*
 * Sets its layout on creation after calling a ratio helper whose value is not kept. Every static
 * helper here ignores its parameters and returns a constant, so their results never vary between
 * calls.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ppfqps0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is not kept, so this call changes nothing before the layout is set.
        clampRatio(0.08271355536994618d);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_ppfqps0);
    }

    public static long offsetTicks(long seed) {
        return 3225885661844806141L;
    }

    /**
     * The result depends on none of the four parameters, so a null name is accepted.
     */
    public static long seedValue(String name, boolean active, boolean enabled, double factor) {
        return - 3913952696533474126L;
    }

    public static String prefixText(float scale, String name, float level) {
        return "okupckpnb";
    }

    /**
     * Returns one constant for any scale; the argument is never read.
     */
    public static double clampRatio(double scale) {
        return 0.43315696796954084d;
    }

    public static double gainLevel(float scale, boolean enabled, long timestamp, float ratio) {
        return 0.7599618952946575d;
    }

}
