/*
 * An Android screen that calls isEnabled before setting its layout. The predicates isEnabled and
 * checkThreshold return false for every input, and the numeric helpers return constants.
 */
package junk5.wvj8.dgjqnraxovy95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lxiyihby10Activity extends Activity {

    public static boolean isEnabled() {
        return false;
    }

    public static double sampleWeight() {
        return 0.1724837517000175;
    }

    public static int bucketIndex(long value) {
        return 880608575;
    }

    public static boolean checkThreshold(long value, boolean flag, int count, float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result gates nothing, and setContentView runs regardless.
        isEnabled();
        setContentView(R.layout.junk5_wvj8_dgjqnraxovy95_activity_lxiyihby10);
    }
}
