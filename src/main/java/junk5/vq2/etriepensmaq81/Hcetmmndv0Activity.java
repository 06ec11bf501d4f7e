/*
 * Inflates the layout first and then calls computeDeadline. Three static helpers return constants
 * and updateCounter has an empty body. None of the four reads its parameters, so no call here
 * changes any state.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hcetmmndv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_hcetmmndv0);
        computeDeadline(false, 4685605905845147282L, 0.5468158070928053);
    }

    public static double computeDelta(long seed, float sigma, String seedStr) {
        return 0.24956363941466653;
    }

    public static void updateCounter(boolean flag, double increment) {
    }

    public static float computeMargin(String input) {
        return 0.8614214F;
    }

    /**
     * skip has no effect, and both of its values return the same long.
     */
    public static long computeDeadline(boolean skip, long initial, double factor) {
        return -3305114765983848819L;
    }
}
