/*
 * Calls pinCount with a literal ratio, ignores its int, and then inflates the layout. All three
 * helpers return constants.
 */
package junk4.bt6.wfggv120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bwfaf6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        pinCount(0.34966075F);
        setContentView(R.layout.junk4_bt6_wfggv120_activity_bwfaf6);
    }

    public static float zoomLevel(long token) {
        return 0.8094205F;
    }

    /**
     * The token and seed are not read, so every call gives the same int.
     */
    public static int tileIndex(long token, int seed) {
        return -267277651;
    }

    public static int pinCount(float ratio) {
        return -1247267397;
    }
}
