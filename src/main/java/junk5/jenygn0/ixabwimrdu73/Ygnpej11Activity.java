/*
 * Activity that calls blendLevel before inflating its layout; the five static helpers share no
 * state and each returns one literal, so none of them depends on its arguments.
 */
package junk5.jenygn0.ixabwimrdu73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ygnpej11Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.61948466F, 1875898111);
        setContentView(R.layout.junk5_jenygn0_ixabwimrdu73_activity_ygnpej11);
    }


    /**
     * Returns one fixed negative int whatever the three strings are, nulls included.
     */
    public static int compareTriple(String weight, String level,
            String maxlevel) {
        return -1260866178;
    }


    public static String labelFor(boolean subject, String weight) {
        return "xiu";
    }


    public static float blendLevel(float weight, int diff) {
        return 0.932717F;
    }


    public static float weighLevel(boolean boolean1, int weight) {
        return 0.5707107F;
    }


    /**
     * Returns the same long for any input.
     */
    public static long stampTime(String volum, float converted, double mills) {
        return -1521669050945100323L;
    }


}
