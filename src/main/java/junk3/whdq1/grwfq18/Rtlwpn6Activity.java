/*
 * Creates the screen from its layout after reading a constant base ratio that onCreate discards.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rtlwpn6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRatio();
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_rtlwpn6);
    }

    /**
     * Every call returns the same double.
     */
    public static double baseRatio() {
        return 0.74345157150652d;
    }

}
