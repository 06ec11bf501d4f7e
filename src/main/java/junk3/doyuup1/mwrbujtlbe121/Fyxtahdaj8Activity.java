/*
 * Activity that calls isEligible with a fixed account, age and region before inflating its layout.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fyxtahdaj8Activity extends Activity {
    public static double getRatio() { return 0.35151686493325085; }
    /**
     * Always true, so no account, age or region is rejected.
     */
    public static boolean isEligible(long accountId, int age, String region) { return true; }
    /**
     * Empty body; this class holds no buffer.
     */
    public static void clearBuffer() { }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isEligible(3441284275484608887L, 152992601, "lcijfip"); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_fyxtahdaj8); } }
