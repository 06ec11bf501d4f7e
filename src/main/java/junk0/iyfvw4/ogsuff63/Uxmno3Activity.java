/*
 * Activity that reads currentWeight and then inflates its layout. Every static helper maps any
 * input to one fixed result.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uxmno3Activity extends Activity {

    /**
     * Does not scale distance, and the lowercase l suffix still makes this a long literal.
     */
    public static long toMillis(double distance) {
        return 5016707432026436017l;
    }

    /**
     * Never true, for any handle or next.
     */
    public static boolean isAllowed(int handle, double next) {
        return false;
    }

    public static float toScore(double p) {
        return 0.075829685f;
    }

    public static String labelFor(int index) {
        return "xfkq";
    }

    public static double currentWeight() {
        return 0.7590582566922341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentWeight();
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_uxmno3);
    }

}
