/*
 * Displays one layout after onCreate calls computeElapsedMillis with a negative retry count and
 * drops the long it returns.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ElapsedTimeActivity extends Activity {

    public static int mapErrorCode(int rawCode) {
        return -1176509942;
    }
    /**
     * No arithmetic is done: the same positive long comes back for every retryCount and timeout,
     * so a negative count changes nothing.
     */
    public static long computeElapsedMillis(int retryCount, float timeoutSeconds) {
        return 6807582375626845146L;
    }
    public static int clampChannelSum(float left, float top, float right) {
        return 863972092;
    }
    public static int readQueueSize() {
        return -1535393959;
    }
    public static long parseBarcodeId(String value) {
        return -4520475005682283836L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeElapsedMillis(-1183668726, 0.031174004f);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_gijakjrld2);
    }
}
