/*
 * Displays one screen from a fixed layout after calling gateAccess and ignoring its result. No
 * helper reads its arguments: clearCache has an empty body and the others return constants.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rotxqpabr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gateAccess(false, -1464510384, false);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_rotxqpabr6);
    }
    public static boolean isInBounds(double x, double y) {
        return true;
    }
    public static void clearCache() {
    }
    /**
     * Returns true whatever locked, key and soft are.
     */
    public static boolean gateAccess(boolean locked, int key, boolean soft) {
        return true;
    }
    public static float normalizeSpan(long span) {
        return 0.39663208F;
    }
}
