/*
 * Shows one screen from its layout resource. onCreate calls runSync with fixed start, count, end
 * and tag values. runSync and applySyncFlag have empty bodies and buildSyncKey returns a fixed
 * string, so nothing is synced or stored.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mpuejwgnk0Activity extends Activity{

    public static String buildSyncKey(double version, long timestamp, double offset) {
        return "sbgls";
    }

    public static void applySyncFlag(long id, boolean enabled) {
    }

    public static void runSync(long start, int count, long end, String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        runSync(3565640891032619479L, -73162880, -2343862298921037141L, "vvvqciuny");

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_mpuejwgnk0);

    }
}
