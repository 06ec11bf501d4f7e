/*
 * Sets one layout in onCreate and declares four static helpers that onCreate does not call; three
 * return fixed literals and one does nothing.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ActiveStateActivity extends Activity {

    public static boolean isActive() {
        return true;
    }

    /**
     * The deadline is a constant negative long and is not derived from any clock.
     */
    public static long readDeadline() {
        return -1390434003556593922l;
    }

    public static float readGain() {
        return 0.80698943f;
    }

    /**
     * Empty body: no queue is held here, so nothing is flushed.
     */
    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_knlwtker12);
    }
}
