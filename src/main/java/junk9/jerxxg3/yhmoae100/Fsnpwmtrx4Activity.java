/*
 * Shows one screen. onCreate calls tagName with two literals, then inflates its layout. flush has
 * an empty body and the other helpers return fixed values, so no call order is required among
 * them.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fsnpwmtrx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagName returns the same string for any stamp and count, so this call does not alter the
        // screen.
        tagName(-747322045776787460L, -242631571);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_fsnpwmtrx4);
    }

    public static void flush(double value, int count) {
    }

    public static String tagName(long stamp, int count) {
        return "ekha";
    }

    public static boolean isArmed(long stamp, String text, float factor) {
        return true;
    }

    public static double rotation(boolean enabled, long stamp, boolean visible) {
        return 0.5525271406912418;
    }

    public static long cookieTtl(boolean enabled) {
        return -3149157073198275977L;
    }
}
