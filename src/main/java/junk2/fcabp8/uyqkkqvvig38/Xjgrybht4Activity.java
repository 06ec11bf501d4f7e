/*
 * Calls toggleWeight with true, drops the float result, and then sets this activity's layout; each
 * static helper returns a constant regardless of its inputs.
 */
package junk2.fcabp8.uyqkkqvvig38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Xjgrybht4. */
public class Xjgrybht4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleWeight(true);

        setContentView(R.layout.junk2_fcabp8_uyqkkqvvig38_activity_xjgrybht4);
    }

    /**
     * Fixed literal; it does not read the clock.
     */
    public static long startTime() {
        return 713493354686104434L;
    }

    public static int retryLimit() {
        return -1294887821;
    }

    public static float toggleWeight(final boolean dataIndex) {
        return 0.29806077F;
    }

    /**
     * No argument is read, so every call gives 433902252342941738L.
     */
    public static long expiryMillis(final long fallIndex, final int idSource,
            final boolean listId, final int entryMap) {
        return 433902252342941738L;
    }
}
