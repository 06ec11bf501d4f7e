/*
 * Clamps a level before inflating its layout on creation. Each static helper returns a constant,
 * so the values passed never shape a result.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hptoh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampLevel(false, 477035623, 619648487, -2074669893);
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_hptoh1);

    }

    public static String makeSummary(int count, String text) {
        return "vctsjw";
    }

    /**
     * Gives 0.049766364528531226 for every count, value and number.
     */
    public static double weightFactor(int count, double value, long number) {
        return 0.049766364528531226;
    }

    public static String stripPrefix(String text, int count) {
        return "viqynqqsp";
    }

    /**
     * Returns -877991029 for any flag and any three ints.
     */
    public static int clampLevel(boolean flag, int first, int second, int third) {
        return -877991029;
    }

}
