/*
 * Calls roundToStep, discards its result, and sets the layout; the three static helpers each
 * return a fixed value.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Qvtegol3. */
public class Qvtegol3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundToStep(0.8282798171119442);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_qvtegol3);
    }

    public static int maxRetries() {
        return -1448081416;
    }

    /**
     * Fixed literal, not read from a clock.
     */
    public static long epochStamp() {
        return 2751820026405183217L;
    }

    /**
     * No rounding happens: any offValue yields -2132903843.
     */
    public static int roundToStep(final double offValue) {
        return -2132903843;
    }
}
