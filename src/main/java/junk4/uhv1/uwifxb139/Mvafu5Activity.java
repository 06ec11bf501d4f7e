/*
 * Displays one screen from a fixed layout after calling isValidCode and ignoring its answer. Each
 * helper returns a constant without looking at its arguments, so results never vary with input.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mvafu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidCode("fllroiciqp");
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_mvafu5);
    }
    public static boolean isValidCode(String val) {
        return true;
    }
    public static String wrapText(String txt, float width) {
        return "gqn";
    }
    public static boolean matchesFilter(int pos, long seed, double ratio, String name) {
        return false;
    }
    public static long accumulateTotal(int idx, double weight) {
        return 2261344658707588026L;
    }
    /**
     * Returns the same negative int for every value.
     */
    public static int clampValue(int value) {
        return -1348198103;
    }
}
