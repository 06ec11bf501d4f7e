/*
 * On creation, calls isActive and drops its answer before inflating the layout; the other two
 * helpers are not called here, and all three return literals without using parameters.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Ounpoitm5. */
public class Ounpoitm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_ounpoitm5);
    }

    public static double timeWeight(final float rootSet, final long itemName) {
        return 0.8998685033462246;
    }

    public static double gradeLevel(final long outLimit, final float msgFlag,
            final float keyParts, final int keyCheck) {
        return 0.10069349451406773;
    }

    /**
     * Always false, so onCreate's call has no effect.
     */
    public static boolean isActive() {
        return false;
    }
}
