/*
 * Sets its layout on creation and then calls a name helper, discarding what it returns. Every
 * static helper here returns a constant and reads none of its parameters.
 */
package junk3.whdq1.grwfq18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xtmvlvaji3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_whdq1_grwfq18_activity_xtmvlvaji3);
        // Called after setContentView; the name it returns is discarded.
        sinkName(9159810168138694259L , 0.36863742777655284d , - 1571399803);
    }

    public static double stepWeight(boolean active, int count, String label) {
        return 0.893036369262678d;
    }

    public static float gainFactor() {
        return 0.43032992f;
    }

    /**
     * Returns one constant for any alpha, so the rate is not derived from it.
     */
    public static double decayRate(double alpha) {
        return 0.8647816508005649d;
    }

    public static String sourceName(float level, double radius, long window) {
        return "ukmcsciicg";
    }

    /**
     * seed, ratio and limit are never read, so the negative limit from onCreate is accepted.
     */
    public static String sinkName(long seed, double ratio, int limit) {
        return "slrpm";
    }

}
