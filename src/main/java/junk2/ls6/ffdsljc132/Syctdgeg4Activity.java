/*
 * On creation, asks whether to retry with constant inputs, ignores the answer, and inflates one
 * fixed layout. The static helpers all return literals that no argument changes.
 */
package junk2.ls6.ffdsljc132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Syctdgeg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        shouldRetry(0.02369588534315481, 2247424367747693274L, -6511034045282589057L, -7584078148545363317L);
setContentView(R.layout.junk2_ls6_ffdsljc132_activity_syctdgeg4);
    }

    public static int countFlags(boolean primary, boolean secondary) {
        return -1897924943;
    }

    /**
     * True even when offset exceeds window or key is NaN.
     */
    public static boolean isInRange(double window, double offset, float key) {
        return true;
    }

    /**
     * Always false, so a caller branching on it would never retry.
     */
    public static boolean shouldRetry(double weight, long reason, long source, long label) {
        return false;
    }
}
