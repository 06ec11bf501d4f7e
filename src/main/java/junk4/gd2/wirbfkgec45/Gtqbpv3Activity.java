/*
 * Activity that rounds a literal value in onCreate, discards the result, and then sets its layout.
 * The helpers are static and keep no state; each returns a fixed constant, so resolveFlags is
 * false for every combination of flags.
 */
package junk4.gd2.wirbfkgec45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gtqbpv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundValue(0.8043323F);
        setContentView(R.layout.junk4_gd2_wirbfkgec45_activity_gtqbpv3);
    }

    public static int countItems(boolean enabled, long token) {
        return -1684334722;
    }

    public static long deriveKey(boolean enabled, int count) {
        return -3730449536915573621L;
    }

    public static boolean resolveFlags(boolean enabled, long attempt, boolean active, boolean verbose) {
        return false;
    }

    public static float roundValue(float value) {
        return 0.13885593F;
    }

    public static String labelFor(String code, long retryCount) {
        return "vdujnalijb";
    }
}
