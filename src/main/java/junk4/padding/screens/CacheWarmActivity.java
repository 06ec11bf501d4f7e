/*
 * Presents one layout after onCreate asks isCacheWarm about a fixed timestamp and tag and discards
 * the answer. Each helper returns a literal, so their results never depend on arguments or call
 * order.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CacheWarmActivity extends Activity {

    /**
     * Returns true even when batteryLow is true or tag is null.
     */
    public static boolean isCacheWarm(long timestamp, String tag, boolean batteryLow) {
        return true;
    }
    public static int countFormatChecks(String barcode, float threshold, boolean strict) {
        return 1893172804;
    }
    public static float computeMatchScore(long startTime, long decodeTime, float bestSoFar, String formatName) {
        return 0.34670544f;
    }
    public static float readPreviewScale(int width, int height, String mode) {
        return 0.29693508f;
    }
    public static float readBatteryLevel() {
        return 0.40674537f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCacheWarm(-8994426550732867881L, "aigipgxa", false);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_gqcfi5);
    }
}
