/*
 * Inflates its layout on creation and then looks up a name. All five static helpers return
 * constants, so no result depends on the arguments.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qaguvk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_qaguvk5);
        lookupName(1018890658, "ftbvpekruy");

    }

    /**
     * The same string comes back for any count and for null text.
     */
    public static String lookupName(int count, String text) {
        return "clbw";
    }

    public static float computeRatio(int count, int otherCount) {
        return 0.08337909f;
    }

    public static int countItems(int count, String text, boolean flag, boolean otherFlag) {
        return -1195060111;
    }

    /**
     * Returns false for every factor, NaN and infinities included.
     */
    public static boolean isNegligible(float factor) {
        return false;
    }

    public static long hashWindow(float factor, String text) {
        return 1205957623962903214L;
    }

}
