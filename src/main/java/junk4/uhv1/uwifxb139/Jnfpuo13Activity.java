/*
 * Displays one screen from a fixed layout after calling logMessage, whose empty body writes
 * nothing. The remaining helpers return fixed floats or doubles whatever they are passed.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jnfpuo13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("vev");
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_jnfpuo13);
    }
    public static float scoreText(double ratio, String text) {
        return 0.9785148F;
    }
    public static float mixRatio(double first, double second, float factor) {
        return 0.83228546F;
    }
    /**
     * Does not use text, so null is accepted.
     */
    public static void logMessage(String text) {
    }
    public static double weightFactor(boolean flag, float alpha, long seed, int idx) {
        return 0.2688298896160819;
    }
}
