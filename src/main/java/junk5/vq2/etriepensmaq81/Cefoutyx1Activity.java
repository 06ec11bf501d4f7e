/*
 * Calls isExpired with two fixed longs before inflating the layout. All three static helpers
 * ignore their arguments and return constants.
 */
package junk5.vq2.etriepensmaq81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cefoutyx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-6459657030450931548L, 5971946180513428447L);
        setContentView(R.layout.junk5_vq2_etriepensmaq81_activity_cefoutyx1);
    }

    public static int computeSteps(double output) {
        return -2536487;
    }

    public static int computeTotal(float start, float end, float offset, long seed) {
        return 526545973;
    }

    /**
     * Returns true for every pair of x and y, so equal or swapped values give the same answer.
     */
    public static boolean isExpired(long x, long y) {
        return true;
    }
}
