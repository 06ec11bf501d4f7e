/*
 * Shows one screen from its layout resource. Each of the four static helpers returns a fixed
 * number and ignores its parameters. onCreate calls only computeLevel, discards its value, and
 * then inflates the layout, so the screen looks the same whatever the helpers return.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lwovh6Activity extends Activity{

    public static double computeWeight(boolean normalized) {
        return 0.9525136976442982;
    }

    public static float computeAngle(long seed, double radius) {
        return 0.7022966F;
    }

    public static int computeCount(long start, String key, boolean inclusive, long end) {
        return 1617080381;
    }

    public static double computeLevel(String name, long seed, boolean enabled) {
        return 0.34164144008495256;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel("wafhaynbst", 8159509299747988479L, true);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_lwovh6);

    }
}
