/*
 * Displays one layout-backed screen; onCreate first calls formatMessage and discards the short
 * string it returns. formatMessage and buildCaption each return a fixed string whatever their
 * inputs, and recordEvent has an empty body, so nothing is recorded.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ycsayockv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(1278659459, true, true, 0.772806f);
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_ycsayockv1);
    }

    public static String formatMessage(int inputValue, boolean baseRate, boolean isValid, float isActive) {
        return "lch";
    }

    public static String buildCaption(double targetName, boolean label, boolean baseName, double timestamp) {
        return "ekpay";
    }
    public static void recordEvent(int inputValue, long isFinished) {
    }
}
