/*
 * Displays one layout. Every static helper returns a constant independent of its arguments, and
 * the false result of the fixedFlag call in onCreate is discarded.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FlagFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFlag(0.8310585F, "boseddlaky", "sswky", 0.55220056F);
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_kyneb3);
    }

    public static long fixedTimestamp(int first, int second) {
        return -4729093746493469523L;
    }

    public static float fixedRatio(float value, int code, float scale) {
        return 0.40847254F;
    }

    public static String fixedLabel(int code, float scale, double ratio) {
        return "dwhv";
    }

    public static int fixedKey(String text) {
        return -248623436;
    }

    /**
     * Returns false for any arguments, so a caller branching on it always takes the false path.
     */
    public static boolean fixedFlag(float scale, String first, String second, float value) {
        return false;
    }
}
