/*
 * Shows one screen after calling getRate, which takes no input and returns one fixed double, so
 * every call gives the same value.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRate();
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_pfidjvbic7);
    }

    public static double getRate() {
        return 0.8281200905023726D;
    }
}
