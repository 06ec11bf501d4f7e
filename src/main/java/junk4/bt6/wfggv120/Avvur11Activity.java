/*
 * Calls isReady before inflating the layout but never checks the answer, so the screen is shown
 * either way.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Avvur11Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk4_bt6_wfggv120_activity_avvur11);
    }

    /**
     * Always returns true and reads no state.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Ignores all four parameters and returns a constant double.
     */
    public static double samplingRate(int offset, boolean inverse, long epoch, int seed) {
        return 0.8579208747615289;
    }

    public static double baselineLoad() {
        return 0.8395960529880554;
    }
}
