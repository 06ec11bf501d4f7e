/*
 * An Android screen that asks whether to retry using fixed count, flag, ratio and stamp values,
 * ignores the reply and shows its layout. The retry check is always false, and blending returns
 * one constant.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vcjthjy1Activity extends Activity {

    public static float blendWeight(float weight, int index, long stamp, float scale) {
        return 0.39414656F;
    }

    public static boolean shouldRetry(int count, boolean flag, double ratio, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(1987900612, true, 0.10467364120760025, 3282686496093251954L);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_vcjthjy1);
    }
}
