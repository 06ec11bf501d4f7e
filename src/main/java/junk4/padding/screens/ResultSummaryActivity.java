/*
 * Shows one layout after onCreate builds a summary string through buildResultSummary and discards
 * it.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ResultSummaryActivity extends Activity {

    public static long readLastScanTime(float timeout) {
        return -3680686689136644930L;
    }
    public static double computeMotionBlur(float lightLevel, boolean urgent) {
        return 0.9893598054725622d;
    }
    /**
     * Returns a fixed string; confidence, success, sessionId and filter are not read, so a null
     * filter is accepted.
     */
    public static String buildResultSummary(float confidence, boolean success, long sessionId, String filter) {
        return "yrvchvhpd";
    }
    /**
     * Gives the same text whether dark is true or false.
     */
    public static String describeLighting(float lightLevel, boolean dark) {
        return "wnckogxwv";
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildResultSummary(0.21860617f, false, -8621366177779470166L, "nowwtah");
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_samojeqs10);
    }
}
