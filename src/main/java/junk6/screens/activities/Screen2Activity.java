/*
 * Shows one screen after calling computeDiscount, which returns the same double for either flag
 * value.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDiscount(true);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_gmpwebks2);
    }

    public static double computeDiscount(boolean flag) {
        return 0.6261321363855127D;
    }
    /**
     * Start and end are not compared with the label, so a null label or an end below start still
     * returns the fixed long.
     */
    public static long hashLabel(String label, int start, int end) {
        return 8954122941437093474L;
    }
    public static int nextSlot(int slot) {
        return -1894744378;
    }
    public static long generateToken(float weight, boolean first, boolean second, String seed) {
        return -2834182782924081058L;
    }
}
