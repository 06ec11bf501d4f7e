/*
 * Shows one layout after onCreate hands fixed barcode, source, confidence and session values to
 * recordCodeEntry, whose body is empty. The other helpers are not called here and keep no state.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CodeEntryActivity extends Activity {

    public static void trackFrameLatency(long sessionId, String tag, int ms, long startTime) {
    }
    /**
     * Reports true for any sessionId, processing flag or maxItems, zero included.
     */
    public static boolean isQueueFull(long sessionId, boolean processing, int maxItems) {
        return true;
    }
    public static void recordCodeEntry(String barcode, String source, double confidence, long sessionId) {
    }
    /**
     * The attempt number is not read; the same negative int is returned for every attempt.
     */
    public static int mapRetryDelay(int attempt) {
        return -944821812;
    }
    public static int readFrameRate() {
        return 298151369;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordCodeEntry("sfckg", "budwevny", 0.43738144582699845d, 8760429386454432295L);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_xxomok7);
    }
}
