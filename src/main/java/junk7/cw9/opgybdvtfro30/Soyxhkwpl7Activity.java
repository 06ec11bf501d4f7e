/*
 * Shows one fixed layout, then calls originTime. isVisible always returns false, and zoomLevel and
 * originTime return constants, all ignoring their arguments.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Soyxhkwpl7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_soyxhkwpl7);
        // Calling this after setContentView has no visible effect because the fixed timestamp is
        // discarded.
        originTime();
    }

    public static boolean isVisible(boolean toggle, int seed, boolean flag) {
        return false;
    }

    public static long originTime() {
        return 8807012178920801216L;
    }

    public static double zoomLevel(long seed, boolean toggle, double score, float base) {
        return 0.0641906570313957;
    }

}
