/*
 * Displays one layout when created, after calling getThreshold. getThreshold, getOffsetLimit,
 * getWeightValue and getStamp return fixed numbers, and isBlocked is always true, whatever
 * arguments these methods get.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Luydppuru5Activity extends Activity {

    public static float getThreshold() {
        return 0.47777432f;
    }


    public static boolean isBlocked(float first, double value, long time, float second) {
        return true;
    }


    public static long getOffsetLimit(int count) {
        return -869852392768724026L;
    }


    public static float getWeightValue(boolean enabled, int count, String name, boolean visible) {
        return 0.8069557f;
    }


    public static long getStamp(boolean enabled, String name, boolean visible) {
        return -1691888972053086225L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call comes before setContentView, but it reads and writes nothing, so its position
        // can change freely.
        getThreshold();
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_luydppuru5);
    }


}
