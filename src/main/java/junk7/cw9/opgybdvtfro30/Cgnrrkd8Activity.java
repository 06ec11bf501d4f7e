/*
 * Shows one fixed layout after calling describeState. The value-returning helpers each yield a
 * constant regardless of arguments, and notifyIndex and logTrace have empty bodies, so nothing
 * here reads or writes shared state.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cgnrrkd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so this call has no effect on the activity.
        describeState(0.7713134325635362, 663751505);
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_cgnrrkd8);
    }

    public static long mixTimestamp(long seed, double score, double bias, double factor) {
        return 3532841056960215637L;
    }

    public static String describeState(double score, int seed) {
        return "drc";
    }

    public static long deriveToken(boolean toggle, long seed, long factor) {
        return -2171908425486497531L;
    }

    public static void notifyIndex(int index) {
    }

    public static void logTrace(float base, long factor, double bias, int seed) {
    }

}
