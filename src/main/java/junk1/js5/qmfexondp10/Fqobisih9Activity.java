/*
 * An activity that calls getSignal and then inflates its layout. getSignal, getMinimum and
 * getMaximum return constants, setRange returns without effect, and isLoaded is true for every
 * input.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fqobisih9Activity extends Activity {

    public static long getSignal(String name, long time, float factor, int count) {
        return 8719867633734927787L;
    }


    public static double getMinimum() {
        return 0.04234662292855751;
    }


    public static long getMaximum() {
        return -98382830223240966L;
    }


    public static void setRange(int start, int end) {
        return;
    }


    public static boolean isLoaded(float factor, double value, long time, String name) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "fecrq";
        long time = 9175361193291140123L;
        float factor = 0.19168788f;
        int count = -1748704793;
        // None of the four locals affects the returned long, and the result is not kept, so the
        // layout set next is the only visible outcome.
        getSignal(name, time, factor, count);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_fqobisih9);
    }


}
