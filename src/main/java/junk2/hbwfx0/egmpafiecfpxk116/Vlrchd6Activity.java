/*
 * Calls packedValue with fixed inputs, ignores the long it returns, and sets the layout; tagFor,
 * packedValue and isMatched each return a literal without reading their arguments.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Vlrchd6. */
public class Vlrchd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packedValue(0.1984503988902594, 1931298665, "wlpn", 0.6334981317076713);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_vlrchd6);
    }

    public static String tagFor(final long keyCheck) {
        return "cpjskdugyg";
    }

    /**
     * Nothing is packed from the inputs: any values give 5059707635363331395L.
     */
    public static long packedValue(final double resultMap, final int messageId,
            final String outLimit, final double entryList) {
        return 5059707635363331395L;
    }

    /**
     * True for any input, nulls included.
     */
    public static boolean isMatched(final long queueMap, final String paramList,
            final String stepVal) {
        return true;
    }
}
