/*
 * An activity that shows one layout. Its five static methods take up to four parameters, but each
 * returns a fixed result: doubles for getPitch and getRoll, an int for getStep, a float for
 * getWindow and true for isOpen. onCreate builds four locals for getWindow, does not keep the
 * result, and then inflates the layout.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ahcpft7Activity extends Activity {

    public static double getPitch(int count, boolean enabled, double value, float factor) {
        return 0.6319553560427741;
    }


    public static int getStep(String first, double value, String second, int count) {
        return -1563137092;
    }


    public static boolean isOpen(float factor, int count, long time) {
        return true;
    }


    public static float getWindow(String name, float first, float second, long time) {
        return 0.22446293f;
    }


    public static double getRoll(long time) {
        return 0.6446296225098628;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "quybmrpsr";
        float first = 0.39648867f;
        float second = 0.22382212f;
        long time = 6100131706834199860L;
        getWindow(name, first, second, time);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_ahcpft7);
    }


}
