/*
 * Shows one layout after passing true to a static pause method; both static methods declared here
 * have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PausedStateActivity extends Activity {

    /**
     * onCreate does not call this, and neither the delay nor the count is used.
     */
    public static void applyDelay(long delay, int count) {
    }

    /**
     * Keeps no field, so a paused flag passed here is not remembered between calls.
     */
    public static void applyPausedState(boolean paused) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPausedState(true);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_ltojphnxg4);
    }
}
