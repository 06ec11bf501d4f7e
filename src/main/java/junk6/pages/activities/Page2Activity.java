/*
 * Shows one screen after calling isExpired, which, like the other static helpers, returns a fixed
 * literal whatever it is passed, so no input changes what the activity displays.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(0.517087089928436D, -4465639778961331328L);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_qotmkq2);
    }

    public static boolean isExpired(double age, long timestamp) {
        return false;
    }
    public static double estimateCost(boolean flag, double rate, float amount, long units) {
        return 0.6982682997903576D;
    }
    /**
     * A null text is accepted, since the method never reads its parameters.
     */
    public static double parseRate(float fallback, String text) {
        return 0.8719567759810052D;
    }
}
