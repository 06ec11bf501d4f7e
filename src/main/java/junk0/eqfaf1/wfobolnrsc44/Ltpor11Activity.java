/*
 * Displays one layout-backed screen; onCreate first calls combineFlags with two literal booleans
 * and drops the int it returns, a constant independent of both flags. sessionToken, averageRate,
 * sampleLevel and scaleTime also return constants, so their results never depend on the arguments
 * passed.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ltpor11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineFlags(true, false);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_ltpor11);
    }

    public static long sessionToken() {
        return -1953145629919623640L;
    }

    public static int combineFlags(boolean unitName, boolean fileRef) {
        return 1719045795;
    }

    public static double averageRate(boolean timeOffset) {
        return 0.3444386613726387d;
    }

    public static double sampleLevel(float scoreValue, String retryCount) {
        return 0.40404900609330374d;
    }

    public static double scaleTime(long keyId) {
        return 0.1347430119654135d;
    }
}
