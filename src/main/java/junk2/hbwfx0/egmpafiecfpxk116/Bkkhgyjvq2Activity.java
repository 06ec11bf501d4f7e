/*
 * Calls sessionKey with constant arguments, ignores the long it returns, and then inflates the
 * layout; hasPermission always answers false.
 */
package junk2.hbwfx0.egmpafiecfpxk116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

/** * Lifecycle screen for Bkkhgyjvq2. */
public class Bkkhgyjvq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionKey(-1255699220, true);

        setContentView(R.layout.junk2_hbwfx0_egmpafiecfpxk116_activity_bkkhgyjvq2);
    }

    /**
     * Both arguments are unused, so every call returns the same negative long.
     */
    public static long sessionKey(final int metaValue, final boolean referenceValue) {
        return -8947433580654174033L;
    }

    public static boolean hasPermission() {
        return false;
    }
}
