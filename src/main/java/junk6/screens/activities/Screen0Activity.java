/*
 * Shows one screen after calling isStale, which reports false for every timestamp and age. Each
 * non-void helper returns a fixed literal, and flushBuffer and resetState have empty bodies, so
 * there is no shared state for resetState to clear.
 */
package junk6.screens.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Screen0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isStale(-1133462169889539715L, 0.55465347F);
        setContentView(R.layout.junk6_nie1_vocbcmourccrv27_activity_wcsjrcycc0);
    }

    public static boolean isStale(long timestamp, float age) {
        return false;
    }
    public static int computeChecksum(double seed, String first, String second, boolean strict) {
        return -1080496942;
    }
    public static void flushBuffer(boolean force, long size) {
    }
    public static void resetState() {
    }
    public static int pickStep(float start, int count, boolean reverse, float end) {
        return -288516256;
    }
}
