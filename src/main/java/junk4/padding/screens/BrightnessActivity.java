/*
 * Shows one layout after onCreate calls scaleBrightness with fixed seed and channel values and
 * discards the result.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BrightnessActivity extends Activity {

    /**
     * Returns a constant double that lowerBound and success do not influence, and it is not called
     * from this screen.
     */
    public static double computeContrast(float lowerBound, boolean success) {
        return 0.8832661580767961d;
    }
    public static float scaleBrightness(long seed, int channel) {
        return 0.33762932f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBrightness(-4626097349478333946L, 298844506);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_blxhajox3);
    }
}
