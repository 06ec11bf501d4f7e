/*
 * Builds a label before inflating its layout when created. Every static helper returns a constant
 * and reads none of its arguments, so no state is shared.
 */
package junk5.plvm3.gihelxgkgac105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lovfmdqul1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, false);
        setContentView(R.layout.junk5_plvm3_gihelxgkgac105_activity_lovfmdqul1);

    }

    /**
     * Gives the same label for all four flag combinations.
     */
    public static String buildLabel(boolean flag, boolean otherFlag) {
        return "wngkj";
    }

    public static float measureWeight(String text, String otherText, long number, int count) {
        return 0.06525701f;
    }

    public static long sumTimestamp(double value, int count, boolean flag) {
        return 3193149071127215177L;
    }

    /**
     * Returns the same fixed long for any flag and count.
     */
    public static long nextSequence(boolean flag, int count) {
        return -1296584933598127729L;
    }

}
