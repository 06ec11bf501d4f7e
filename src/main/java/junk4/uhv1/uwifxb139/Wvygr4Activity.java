/*
 * Displays one screen from a fixed layout, then calls verifyFlag and discards its result; mixSeed
 * also returns a constant.
 */
package junk4.uhv1.uwifxb139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wvygr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uhv1_uwifxb139_activity_wvygr4);
        verifyFlag(true, 4526730558487758021L);
    }
    public static long mixSeed(long seed, boolean flag) {
        return 6418749105984439921L;
    }
    /**
     * Returns true for any enabled and seed.
     */
    public static boolean verifyFlag(boolean enabled, long seed) {
        return true;
    }
}
