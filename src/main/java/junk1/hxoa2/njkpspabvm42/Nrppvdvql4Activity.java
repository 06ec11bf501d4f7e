/*
 * An activity whose onCreate calls getIndex and then inflates its layout. Every static method here
 * returns a value fixed in code: three ints, one float, and isEligible, which is true for all
 * inputs.
 */
package junk1.hxoa2.njkpspabvm42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nrppvdvql4Activity extends Activity {

    public static int getIndex(String name, boolean enabled) {
        return -1509471780;
    }


    public static boolean isEligible(String first, String second, long time) {
        return true;
    }


    public static int getCount(boolean enabled, double value, int count, boolean visible) {
        return -415636553;
    }


    public static int getTotal() {
        return -110538554;
    }


    public static float getHeight(boolean enabled, boolean visible, float factor, long time) {
        return 0.10681063f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = "sscysshol";
        boolean enabled = true;
        // getIndex returns the same negative int for any name or flag, and the value is not kept.
        getIndex(name, enabled);
        setContentView(R.layout.junk1_hxoa2_njkpspabvm42_activity_nrppvdvql4);
    }


}
