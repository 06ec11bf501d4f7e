/*
 * An Android screen that calls computeSample with fixed arguments when it is created and then
 * shows its own layout. Every static helper here returns a fixed value whatever its arguments.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bjovdihb11Activity extends Activity {

    public static double computeSample(long seed, boolean flag, int index) {
        return 0.08552681707694587;
    }

    public static double readRate() {
        return 0.8773214253553691;
    }

    public static void applyBounds(double left, double top, double right, double bottom) {
    }

    public static double scaleByIndex(int index) {
        return 0.9138552614166106;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. computeSample yields the same constant for any input, and
        // its result is not read.
        computeSample(831001512422897743L, true, -1222945900);
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_bjovdihb11);
    }
}
