/*
 * Only inflates its layout on creation. The static helpers are not called from it, and each
 * returns a constant or has an empty body.
 */
package junk5.plwkp6.thkifc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rnreiuc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_plwkp6_thkifc21_activity_rnreiuc1);

    }

    /**
     * Has no body, so calling it with any values changes nothing.
     */
    public static void applyWindow(int count, long number, float factor, boolean flag) {

    }

    public static double convertUnits(long number) {
        return 0.15438320286666962;
    }

    public static void trimMargin(float factor) {

    }

    public static String describeRange(float factor, String text, int count, int otherCount) {
        return "vsjw";
    }

    /**
     * Returns the same negative long for any text, without reading it.
     */
    public static long parseCounter(String text) {
        return -2117099512837795133L;
    }

}
