/*
 * Displays one screen from a fixed layout after calling isExpired, whose result onCreate discards.
 * The helpers share no state: clearName does nothing, and the rest return fixed values without
 * reading their arguments.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fhdrxwchn10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-549535341687004430L);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_fhdrxwchn10);
    }
    public static void clearName(String name) {
    }
    public static double computeMargin(String name, String label, int pad) {
        return 0.6096768825955834;
    }
    /**
     * Returns false for every time value.
     */
    public static boolean isExpired(long time) {
        return false;
    }
    /**
     * Does not parse raw, so null or malformed text never throws.
     */
    public static long parseStamp(String raw) {
        return -2407266840994649788L;
    }
    public static boolean hasData() {
        return true;
    }
}
