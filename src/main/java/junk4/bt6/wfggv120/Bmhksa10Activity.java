/*
 * Inflates the layout, then calls seedValue and drops the long it returns. saveRecord has an empty
 * body and the other helpers return literals, so no helper affects another.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bmhksa10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_bmhksa10);
        seedValue(false);
    }

    /**
     * Returns the same negative long whether inverse is true or false.
     */
    public static long seedValue(boolean inverse) {
        return -3102414585030197259L;
    }

    public static void saveRecord(String label, float opacity, double ratio, String tag) {
        
    }

    public static double scoreBoost(long deadline, boolean inverse, double ratio, String tag) {
        return 0.24836399867721182;
    }

    /**
     * The result does not depend on level, weight or bias.
     */
    public static float clampFraction(int level, double weight, double bias) {
        return 0.488895F;
    }
}
