/*
 * Displays one layout-backed screen; onCreate calls measureWeight with literal arguments before
 * setContentView and discards the float. Each static helper returns a fixed number: measureWeight
 * and encodeTicks ignore their parameters, and baseRatio takes none.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kjhwjtiwy3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight("opkyp", 250388227, 1119977781, true);
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_kjhwjtiwy3);
    }

    public static float measureWeight(String name, int timestamp, int delay, boolean mode) {
        return 0.55409336f;
    }

    public static long encodeTicks(double scale) {
        return 341565262660889121L;
    }

    public static double baseRatio() {
        return 0.20897989550033624d;
    }
}
