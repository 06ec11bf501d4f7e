/*
 * Displays one layout-backed screen; onCreate first calls isSatisfied with literal values and
 * ignores the result, which is false for any input. deriveValue returns a fixed double, and
 * reportStatus has an empty body, so no status is reported.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iowpwpxd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSatisfied(2864886772301081595L, 0.8926546269319307d, 0.6540043665742173d);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_iowpwpxd7);
    }

    public static boolean isSatisfied(long value, double futureCount, double interval) {
        return false;
    }

    public static void reportStatus(double offset, int timeline, int isEnabled, String baseName) {
    }

    public static double deriveValue(boolean isFinished, double gap, float score, String windowValue) {
        return 0.3627605092031436d;
    }
}
