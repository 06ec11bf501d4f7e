/*
 * Activity that derives a seed from a literal flag when created, discards it, and inflates its
 * layout. Each static helper keeps no state and returns a fixed constant, so toggleSeed gives the
 * same value for true and false.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cewpcdym0Activity extends Activity {
    public static long toggleSeed(boolean enabled) {
        return -2943149231071742829L;
    }

    public static int adjustLevel(int index, float threshold) {
        return -64873183;
    }

    public static String describeState(boolean enabled, float threshold) {
        return "jolcxsaqi";
    }

    public static int computeCode(long attempt, boolean enabled, int count, String query) {
        return -39121421;
    }

    public static String formatHeader(int count, long attempt, boolean enabled) {
        return "fogmqun";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleSeed(true);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_cewpcdym0);
    }
}
