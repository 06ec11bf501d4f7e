/*
 * Activity that computes a blend from literal inputs on creation, ignores it, and shows its
 * layout. Both helpers return constants, so the same value comes back for any arguments.
 */
package junk4.fyxqe0.jjnglmimxtl70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vqiuueffm2Activity extends Activity {
    public static long sumWeights(float weight, int count, float minValue, int retryCount) {
        return -5601134346444557979L;
    }

    public static float blendRatio(boolean enabled, double ratio, double limit, float value) {
        return 0.06730503F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(true, 0.08769214904128964, 0.4894548596513081, 0.89501786F);
        setContentView(R.layout.junk4_fyxqe0_jjnglmimxtl70_activity_vqiuueffm2);
    }
}
