/*
 * Shows one layout after onCreate passes fixed arguments to recordScanEvent, whose body is empty,
 * so nothing is stored or returned.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScanEventActivity extends Activity {

    /**
     * Accepts any barcode, including null, since no parameter is read.
     */
    public static void recordScanEvent(String barcode, int quality, long sessionId, long scanTime) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordScanEvent("vntxb", 1757492419, -3378961315443461496L, -7917397517061965271L);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_mxguoktgo4);
    }
}
