/*
 * Inflates one fixed layout on creation, then reports progress with constant values. The helpers
 * either do nothing or return literals that ignore their arguments.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nwqclmg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_nwqclmg9);
notifyProgress(-1687407411, -8130972817322496384L, 0.8084700938865862);
    }

    /**
     * Never reports settled, even when completed is true.
     */
    public static boolean isSettled(float size, long limit, boolean completed, float reference) {
        return false;
    }

    public static int countSteps(float limit, long window, float amount, boolean exponential) {
        return 548204499;
    }

    /**
     * Empty body, so the call after setContentView leaves the screen unchanged.
     */
    public static void notifyProgress(int step, long token, double reference) {
    }
}
