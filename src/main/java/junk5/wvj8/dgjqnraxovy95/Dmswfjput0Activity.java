package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/**
 * An Android screen that shows its layout and then calls buildLabel with fixed arguments. Each
 * static helper returns a constant that does not depend on its parameters.
 */
public class Dmswfjput0Activity extends Activity {

    public static double offsetValue() {
        return 0.3292210179146612;
    }

    public static String buildLabel(int first, double amount, float factor, int second) {
        return "xvt";
    }

    public static long mixSeed(long seed) {
        return 9216434618550856962L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_dmswfjput0);
        // Called after setContentView, so the layout is already set. The returned string is not
        // kept.
        buildLabel(-531441481, 0.9715205619855138, 0.783537F, 124179732);
    }
}
