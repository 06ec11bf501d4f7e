/*
 * Displays one layout-backed screen; onCreate calls defaultTitle first and ignores its string. No
 * helper reads its parameters: isEnabled and checkThreshold return false and scaleFactor returns a
 * fixed float.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Smpipskns5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_smpipskns5);
    }

    public static String defaultTitle() {
        return "hgrqwtls";
    }

    /**
     * Empty body: the four arguments are accepted and dropped.
     */
    public static void applyAdjustment(double sampleStep, double indexOffset, long windowSize, float scaleValue) {
    }
    public static boolean isEnabled() {
        return false;
    }
    public static boolean checkThreshold(double factor, int startTime) {
        return false;
    }

    public static float scaleFactor(double scaleValue) {
        return 0.11991447f;
    }
}
