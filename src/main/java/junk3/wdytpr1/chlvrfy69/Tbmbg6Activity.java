/*
 * Inflates one layout on creation after calling a size helper and ignoring its int result. The
 * other two static helpers return fixed numbers and take no part in creation.
 */
package junk3.wdytpr1.chlvrfy69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tbmbg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative limit and timestamp are accepted without checks, and the returned int is
        // discarded.
        sizeLimit(0.72909725f , - 1630952758 , - 3732357635507392679L , false);
        setContentView(R.layout.junk3_wdytpr1_chlvrfy69_activity_tbmbg6);
    }

    public static double pivotRatio(long seed, double ratio, float factor, int limit) {
        return 0.7030874903705258d;
    }

    /**
     * Returns a fixed long, not the clock time, so repeated calls give equal values.
     */
    public static long currentStamp() {
        return 5586000588164417951L;
    }

    public static int sizeLimit(float ratio, int limit, long timestamp, boolean active) {
        return - 1808215234;
    }

}
