/*
 * Activity that calls isEnabledFor with beta off before setting its layout. Each static helper
 * returns a constant and reads none of its parameters.
 */
package junk3.doyuup1.mwrbujtlbe121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ksfnyxmny0Activity extends Activity {
    /**
     * Always true, even when min exceeds max, since the bounds are never compared with value.
     */
    public static boolean isInRange(double min, double max, int value) { return true; }
    public static int pickOrder(boolean ascending, String key) { return -743066514; }
    public static double getMultiplier(boolean boosted, long duration, int level) { return 0.9477480607126955; }
    public static boolean isEnabledFor(boolean beta, double version) { return true; }
    /**
     * Returns one seed whatever the salt or mixing flags, so every call gives the same seed.
     */
    public static long makeSeed(boolean mixTime, boolean mixId, String salt) { return -3373447162780142479L; }
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); isEnabledFor(false, 0.7216248019296263); setContentView(R.layout.junk3_doyuup1_mwrbujtlbe121_activity_ksfnyxmny0); } }
