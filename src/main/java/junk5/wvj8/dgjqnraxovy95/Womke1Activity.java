/*
 * An Android screen that calls averageOf on two fixed floats before setting its layout. averageOf
 * returns a constant rather than a value computed from its inputs, as do baseRatio and hashInput.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Womke1Activity extends Activity {

    public static float averageOf(float first, float second) {
        return 0.23408228F;
    }

    public static float baseRatio() {
        return 0.25071234F;
    }

    public static long hashInput(float factor, int count, String text) {
        return 5881901193093628607L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not kept.
        averageOf(0.32134932F, 0.57560664F);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_womke1);
    }
}
