/*
 * Activity that sets its layout, then calls isReady. Both helpers return constants, so isReady is
 * false on every call.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Adtcu10Activity extends Activity {

    /**
     * Returns one negative long for any input, so nothing is computed from the floats.
     */
    public static long computeDelay(float input, float index, int result) {
        return -6646115907700306950L;
    }

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_adtcu10);
        isReady();
    }

}
