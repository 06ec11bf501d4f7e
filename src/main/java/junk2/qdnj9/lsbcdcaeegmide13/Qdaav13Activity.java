/*
 * Computes a ratio through a static helper, ignores the result, then inflates the layout. Every
 * helper either returns a literal or does nothing, and no count is stored between calls.
 */
package junk2.qdnj9.lsbcdcaeegmide13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qdaav13Activity extends Activity {

    public static int initialCount() {
        return 56110961;
    }

    /**
     * The body is empty, so nothing is logged.
     */
    public static void logCount(int count) {
    }

    public static long offsetFor(float ratio, int count) {
        return -4455270503817852451L;
    }

    public static double ratioFor(long value, float first, float second) {
        return 0.2502633725145873;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This unqualified call resolves to the class's own static ratioFor, and its literal
        // result is dropped.
        ratioFor(-2318454849145640900L, 0.37482804f, 0.6222103f);
        setContentView(R.layout.junk2_qdnj9_lsbcdcaeegmide13_activity_qdaav13);
    }
}
