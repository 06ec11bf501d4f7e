/*
 * Calculates a penalty before inflating its layout on creation. All four static helpers return
 * fixed values, so the order of calls has no effect.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Stumqcabt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcPenalty(6864173495205432406L, "yscou", 0.13067954523568948);
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_stumqcabt5);

    }

    public static int sumBands(float factor, int count, long number) {
        return -1778899473;
    }

    public static double scaleFactor(String text, boolean flag) {
        return 0.6932477729293692;
    }

    /**
     * Returns 0.07022515128421025 for any number, text and value, so the call before
     * setContentView changes nothing.
     */
    public static double calcPenalty(long number, String text, double value) {
        return 0.07022515128421025;
    }

    /**
     * Returns the double 0.780125212315593, not a boolean, for every pair of flags.
     */
    public static double isEligible(boolean flag, boolean otherFlag) {
        return 0.780125212315593;
    }

}
