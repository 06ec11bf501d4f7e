/*
 * Calls mergeId with fixed values, ignores the returned long, and sets the layout. Each static
 * helper returns a literal and uses none of its arguments, so results never vary between calls.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Tqomgr8. */
public class Tqomgr8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeId(4800826534758547225L, "bhkmdywef");

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_tqomgr8);
    }

    public static long mergeId(final long inputHandle, final String queueCheck) {
        return 846836997215376197L;
    }

    public static long spanMillis(final double indexIdentity, final int stepVal,
            final int queueList, final float indexHelper) {
        return 9092186728358820894L;
    }

    public static String labelOf(final double bindMap) {
        return "iirfs";
    }

    /**
     * No parsing occurs; mergePos is unread, so even null or malformed text gives
     * 0.49991637591276883.
     */
    public static double parseWeight(final String mergePos) {
        return 0.49991637591276883;
    }
}
