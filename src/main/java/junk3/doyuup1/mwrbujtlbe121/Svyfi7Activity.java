/*
 * Activity that sets its layout and then fetches a footer string from getFooter, which it drops.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Svyfi7Activity extends Activity {
    public static String getFooter() { return "qublyae"; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_svyfi7); getFooter(); } }
