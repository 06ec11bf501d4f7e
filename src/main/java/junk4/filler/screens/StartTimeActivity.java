/*
 * Shows one layout after onCreate calls readStartTime and ignores the long it returns.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StartTimeActivity extends Activity {

    public static long readStartTime() {
        return -7457587466778627080L;
    }
    /**
     * Empty body; strength and dark are never read.
     */
    public static void applyFilterLevel(float strength, boolean dark) {
    }
    /**
     * Returns one fixed double, so tag may be null and step or sessionId any value.
     */
    public static double computeWeightedShare(float scale, String tag, int step, long sessionId) {
        return 0.8611060376557957d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStartTime();
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_jdoak7);
    }
}
