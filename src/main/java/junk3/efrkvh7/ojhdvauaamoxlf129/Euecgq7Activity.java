/*
 * Sets a fixed layout when created, after first calling a static parameter method whose body is
 * empty; three other static helpers return fixed values whatever their arguments.
 */
package junk3.efrkvh7.ojhdvauaamoxlf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Euecgq7Activity extends Activity {
    public static double readRatio() {
        return 0.6905840946412406;
    }

    public static int computeIndex(double threshold, float limit) {
        return 1265531170;
    }

    public static float scaleValue(float baseValue, long index, long offset) {
        return 0.4885646f;
    }

    /**
     * Has an empty body, so the four arguments passed from onCreate have no effect.
     */
    public static void applyParams(float alpha, int beta, float gamma, double delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyParams(0.3090765f, 1433979966, 0.5633252f, 0.005504448597753009);
        setContentView(R.layout.junk3_efrkvh7_ojhdvauaamoxlf129_activity_euecgq7);
    }
}
