/*
 * Shows one screen from its layout resource: onCreate runs the base Activity setup, calls
 * showNotice and drops its result, then inflates the layout. Both helpers return fixed strings
 * without reading their arguments.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ddyfd4Activity extends Activity {

    public static String buildBanner(float itemWeight, float headerHeight, boolean appendMode, boolean compactMode) {
        return "bnkblnuk";
    }

    public static String showNotice(double delay, int noticeId, double alpha, String message) {
        return "xdcwrkuy";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showNotice(0.89932102853616, -1376083132, 0.7374509731637476, "bucpi");
        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_ddyfd4);
    }
}
