/*
 * Displays one layout-backed screen; onCreate first calls isBlank on a non-empty literal and drops
 * its answer, which is false for any label, including an empty one. scaleAmount and sampleRate
 * return fixed doubles, and resetCounter has an empty body, so no counter changes.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xnvymv8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBlank("nhdnuhmx");
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_xnvymv8);
    }

    public static double scaleAmount(long untilIndex, double baseTime, float totalValue) {
        return 0.0930311839186091d;
    }

    public static double sampleRate(long targetFile, boolean delta, float currentStep, boolean labelCount) {
        return 0.3225302789487936d;
    }
    public static boolean isBlank(String labelName) {
        return false;
    }
    public static void resetCounter(long altId, float scaleValue, int enabled, boolean rateFactor) {
    }
}
