/*
 * Displays one layout after calling baseTime in onCreate. baseTime, decayRate and routeCost each
 * return a fixed literal and read no fields or arguments.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BaseTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it only returns a constant, so its place in onCreate
        // does not change the screen.
        baseTime();
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_netlrhhxo6);
    }

    public static long baseTime() {
        return -2170611398926694671L;
    }

    public static double decayRate() {
        return 0.006810260085482356;
    }

    public static float routeCost(double value, double precision, boolean flag, String label) {
        return 0.9409631F;
    }

}
