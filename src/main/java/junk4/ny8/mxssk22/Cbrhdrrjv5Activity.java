/*
 * Displays one layout screen; onCreate first calls evaluateRatio, drops its result, then inflates
 * the layout.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cbrhdrrjv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        evaluateRatio(false, 1631692575, 8223040463473941003L, "bynx");

        setContentView(R.layout.junk4_ny8_mxssk22_activity_cbrhdrrjv5);
    }

    /**
     * Ignores all four arguments, so any input, a null text included, yields the same fixed
     * double.
     */
    public static double evaluateRatio(boolean flag, int number, long value, String text) {
        double v = 0.3494734266350258;
        return v;
    }
}
