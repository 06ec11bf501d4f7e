/*
 * Sets up a screen whose onCreate calls hasPendingWork, ignores the false it returns, and then
 * shows the layout. The static helpers return fixed constants and never read their arguments or
 * share state.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BlankZeroActivity extends Activity {
    public static double weighValue(String label, double weight, boolean strict, String name) {
        return 0.3891331744235734;
    }

    public static float baseOffset() {
        return 0.7560141F;
    }

    public static float rateSample(double rate) {
        return 0.9029439F;
    }

    public static boolean hasPendingWork() {
        return false;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        hasPendingWork();
        setContentView(R.layout.junk2_rxg6_thwka127_activity_hfcnwsie0);

    }

}
