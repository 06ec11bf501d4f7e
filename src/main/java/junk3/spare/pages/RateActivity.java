/*
 * Sets one layout on creation; its four static helpers are not called from onCreate, three return
 * fixed literals and one has an empty body.
 */
package junk3.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RateActivity extends Activity {

    /**
     * Rate and limit are separate constants, and neither method reads the other.
     */
    public static double readRate() {
        return 0.9699251420075632;
    }

    public static double readLimit() {
        return 0.6841274830418703;
    }

    /**
     * The weight is not scaled: flag and count leave the returned float unchanged.
     */
    public static float scaleWeight(float weight, boolean flag, int count) {
        return 0.95359075f;
    }

    /**
     * Empty body, so the event is not recorded and its fields are dropped.
     */
    public static void recordEvent(String name, int count, long time, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yu2_xgoxgheuob135_activity_khefexeu3);
    }
}
