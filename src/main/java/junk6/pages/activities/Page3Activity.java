/*
 * Shows one screen; onCreate first calls isVisible, which answers true for every alpha, including
 * NaN or values outside 0 to 1, then inflates the layout.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isVisible(0.77803963F);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_slwnwwnfo3);
    }

    public static boolean isVisible(float alpha) {
        return true;
    }
}
