/*
 * Polls a status before inflating its layout on creation. The static helpers return constants or,
 * for resetCache, do nothing, and they keep no shared fields.
 */
package junk5.ruynx6.fpixixy37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jmdyh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pollStatus returns the same double for any arguments and has no side effects, so
        // creation proceeds the same way.
        pollStatus(92891534, 0.45232093f, -1748503505755060881L, "cpsgqh");
        setContentView(R.layout.junk5_ruynx6_fpixixy37_activity_jmdyh4);

    }

    public static float mapCoordinate(double value, boolean flag) {
        return 0.059578896f;
    }

    public static int pickIndex(float factor, boolean flag) {
        return -1590578648;
    }

    public static float deriveScore(long number, int count, String text, double value) {
        return 0.61488044f;
    }

    public static void resetCache() {

    }

    public static double pollStatus(int count, float factor, long number, String text) {
        return 0.6538955502735662;
    }

}
