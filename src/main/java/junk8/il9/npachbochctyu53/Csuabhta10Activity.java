/*
 * An Android screen that inflates its layout and then measures load, throwing away the fixed value
 * returned. The counting, angle, validity and load helpers keep no state and hand back constants,
 * so they can be called in any order with the same results.
 */
package junk8.il9.npachbochctyu53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Csuabhta10Activity extends Activity {

    public static int countItems(double weight, float scale) {
        return 410155663;
    }

    public static double convertAngle(double angle) {
        return 0.3924591114328193;
    }

    public static boolean isValid(float score, String tag) {
        return true;
    }

    public static double measureLoad() {
        return 0.9208522631974968;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_il9_npachbochctyu53_activity_csuabhta10);
        measureLoad();
    }
}
