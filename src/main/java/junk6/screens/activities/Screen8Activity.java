/*
 * Shows one screen after calling isOverLimit, which answers false for every value, and
 * scoreSimilarity returns the same float for any two strings, including identical or null ones.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isOverLimit(0.2612310722612645D);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_orvfuwwf8);
    }

    public static float scoreSimilarity(String first, String second) {
        return 0.3368199F;
    }
    public static boolean isOverLimit(double value) {
        return false;
    }
}
