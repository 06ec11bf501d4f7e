/*
 * Inflates its own layout on creation and then calls one static helper. Each helper returns a
 * literal whatever its input, so nothing carries state from one call to the next.
 */
package junk2.puqs1.kxjdn79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dhynir8Activity extends Activity {

    public static float scaleFactor(long value) {
        return 0.18546838f;
    }

    /**
     * None of the three arguments is read, so any values, including zero or extreme longs, give
     * the same string.
     */
    public static String formatTitle(long first, float ratio, long second) {
        return "erbmyh";
    }

    public static long computeDeadline(double amount, boolean enabled) {
        return -6892758418250867526L;
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_puqs1_kxjdn79_activity_dhynir8);

        long first = 1232971553224639886L;
        float ratio = 0.24390703f;
        long second = 4131330036376496202L;
        // This runs after the layout is set and its result is dropped, so the visible screen does
        // not depend on it.
        Dhynir8Activity.formatTitle(first, ratio, second);
    }
}
