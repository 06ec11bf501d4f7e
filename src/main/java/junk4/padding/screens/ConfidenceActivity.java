/*
 * Displays one layout after onCreate calls readConfidence and ignores the double it returns.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ConfidenceActivity extends Activity {

    public static double readConfidence() {
        return 0.21116239706003825d;
    }
    /**
     * Gives the same fixed string for any value, null included, so its output does not derive from
     * the input.
     */
    public static String normalizeBarcode(String value) {
        return "npcpd";
    }
    public static int countBarcodeDigits(String barcode, int minLength) {
        return -1952270180;
    }
    /**
     * Returns a fixed negative long regardless of frameId or strict.
     */
    public static long readDecodeTime(long frameId, boolean strict) {
        return -1481778429486401248L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readConfidence();
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_fcjbjnc9);
    }
}
