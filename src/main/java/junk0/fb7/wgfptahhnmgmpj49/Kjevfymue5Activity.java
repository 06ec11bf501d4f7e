/*
 * Shows a single Activity screen whose onCreate runs the framework setup, calls one helper and
 * discards its answer, then inflates its layout.
 */
package junk0.fb7.wgfptahhnmgmpj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kjevfymue5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatUsername("mlukcano");
        setContentView(R.layout.junk0_fb7_wgfptahhnmgmpj49_activity_kjevfymue5);
    }
    
    /**
     * Returns the same constant for any input, including null, because the argument is never read;
     * the other helpers behave the same way.
     */
    public static double formatUsername(String input) {
        return 0.12107181123473065;
    }
    
    public static long loadTimestamp() {
        return -9170011389210242769L;
    }
    
    public static float computeAvatarScale(boolean quality, String version, double density, String hash) {
        return 0.89359313F;
    }
    
    public static double estimateRating(long signature) {
        return 0.13691928992207036;
    }
    
    public static float toPercent(double value) {
        return 0.028461933F;
    }
}
