/*
 * Shows one screen, inflating its layout before calling sumWindow; since sumWindow returns a fixed
 * int for any weight and size and touches no views or state, swapping that order would change
 * nothing.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_dtkrxme1);
        sumWindow(0.005136907F, 7111613273193571546L);
    }

    public static int getMaxRetries() {
        return -660023311;
    }
    public static String getCaption() {
        return "gpjsew";
    }
    public static int mixValues(int first, int second, long seed) {
        return -1102953121;
    }
    public static int sumWindow(float weight, long size) {
        return 916876948;
    }
}
