/*
 * Displays one screen from a fixed layout after calling toCount and ignoring its result. The
 * static helpers keep no shared state; the two void ones have empty bodies and the others return
 * constants.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Brpec12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toCount(0.06302814823406488);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_brpec12);
    }
    public static void recordPair(String s, String p, long n) {
    }
    public static void notifyChange(double ratio, float alpha) {
    }
    /**
     * Same long for every ratio, including NaN.
     */
    public static long toCount(double ratio) {
        return -7915956616525146260L;
    }
    public static int pickIndex(long seed, float alpha, boolean flag) {
        return -2080579663;
    }
}
