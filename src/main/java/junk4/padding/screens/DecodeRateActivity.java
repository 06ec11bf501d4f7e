/*
 * Inflates one layout after onCreate calls computeDecodeRate with a fixed barcode and session and
 * ignores the rate.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DecodeRateActivity extends Activity {

    /**
     * Returns one fixed string whatever score or accepted flag is passed.
     */
    public static String formatScanLabel(double score, boolean accepted) {
        return "oejqsvklm";
    }
    public static double computeDecodeRate(String barcode, long sessionId) {
        return 0.25231748943455423d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDecodeRate("vlyeyxxnl", 3678186363211436999L);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_llaba4);
    }
}
