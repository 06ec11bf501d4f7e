/*
 * Calls computeLevel and then loads its layout on creation; the three static helpers each return a
 * fixed number, ignoring seed, count, bounds and labels.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mlhfyolj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(7707281690454374106L, 1917812696, 0.7709318F, 0.31405604F);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_mlhfyolj5);
    }

    public static float mixLevel(double base, long seed, String first, String second) {
        return 0.6470297F;
    }

    /**
     * The result does not depend on low or high; the same float comes back for any pair of bounds.
     */
    public static float computeLevel(long seed, int count, float low, float high) {
        return 0.62961024F;
    }

    public static double scaleValue(float factor, double value) {
        return 0.669666339091358;
    }
}
