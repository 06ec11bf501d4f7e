/*
 * On creation, calls a static helper that returns the same string for any two doubles, then
 * inflates its layout. The other helpers either return a constant or have an empty body, so
 * calling them in any order or with any values gives the same results.
 */
package junk6.nne0.rcrkcn39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lkfghaan9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantStringSecond(0.41880188806025886, 0.8821726113638778);

        setContentView(R.layout.junk6_nne0_rcrkcn39_activity_lkfghaan9);
    }

    public static void emptyAction (double first, boolean second, int third, long fourth) {

    }

    public static boolean constantBoolean (float first, float second) {
        return true;
    }

    public static String constantString (long first, long second, boolean third, boolean fourth) {
        return "nelixnw";
    }

    public static String constantStringSecond (double first, double second) {
        return "ycovxwhp";
    }
}
