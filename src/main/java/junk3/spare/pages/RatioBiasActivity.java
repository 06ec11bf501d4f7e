/*
 * Passes a fixed float to a ratio-bias method, drops the double result, and then sets the screen's
 * layout.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatioBiasActivity extends Activity {

    /**
     * Returns the same double for any float, NaN and infinities included.
     */
    public static double computeRatioBias(float value) {
        return 0.6083548049098519;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioBias(0.5206836f);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_hwtheq4);
    }
}
