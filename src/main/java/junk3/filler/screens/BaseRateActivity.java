/*
 * Shows one screen from a layout resource and, once that layout is set, calls a static method that
 * returns a fixed double and discards it.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BaseRateActivity extends Activity {

    /**
     * Takes no input and reads no state, so every call yields the same double.
     */
    public static double computeBaseRate() {
        return 0.29416038792053534;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_wu8_dpsonnemkpdpii50_activity_egkaylye6);
        computeBaseRate();
    }
}
