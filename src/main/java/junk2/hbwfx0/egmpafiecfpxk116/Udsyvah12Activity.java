/*
 * Calls withinBounds with fixed arguments and drops its answer before applying the layout. The
 * four static helpers keep no state and read no parameters; each returns a literal, so
 * isValidInput accepts and withinBounds rejects every input.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Udsyvah12. */
public class Udsyvah12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withinBounds(0.6225918901939002, 0.14502818598176892, "fydbss", -2371487226800231194L);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_udsyvah12);
    }

    public static boolean isValidInput(final String sortedList, final double itemCount) {
        return true;
    }

    /**
     * Returns 82390814 for every combination of flags and cacheCheck.
     */
    public static int countMatches(final boolean metaValue, final boolean unitValue,
            final long cacheCheck) {
        return 82390814;
    }

    /**
     * Same short literal for any arguments.
     */
    public static String nameFor(final int priorityVal, final long statusVal,
            final boolean baseMap, final long metaValue) {
        return "rnw";
    }

    public static boolean withinBounds(final double queueList, final double idSource,
            final String idBuilder, final long startIndex) {
        return false;
    }
}
