/*
 * Shows one screen from its layout resource. onCreate calls computeProfileScore with a fixed
 * weight and bounds and drops the result; both profile helpers return constants without reading
 * index, seed, weight or the min and max range.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Morddio4Activity extends Activity{
    public static long computeProfileId(int index, long seed) {
        return -5895330845354484533L;
    }

    public static float computeProfileScore(float weight, boolean normalize, double min, double max) {
        return 0.70897156F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeProfileScore(0.16729343F, true, 0.4597796743909256, 0.4795178135135326);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_morddio4);

    }
}
