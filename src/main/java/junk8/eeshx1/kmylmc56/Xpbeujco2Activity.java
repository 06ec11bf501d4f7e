/*
 * Shows one screen from its layout resource. Each of the five static helpers returns a literal
 * without reading its arguments or any field, so the pickIndex call before setContentView has no
 * effect on the screen.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xpbeujco2Activity extends Activity {
    public static float averageReading(int x, long y) {
        return 0.5463922F;
    }

    public static float blendValues(int k, boolean l, double m, double n) {
        return 0.2738719F;
    }

    public static int pickIndex(double j, int k, boolean l) {
        return -95574621;
    }

    public static boolean isReady() {
        return false;
    }

    public static long getTimeout() {
        return 6802384452486151738L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.7070739451534994,  1102699639,  true);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_xpbeujco2);
    }
}
