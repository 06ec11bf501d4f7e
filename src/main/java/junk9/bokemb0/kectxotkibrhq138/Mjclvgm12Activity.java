/*
 * An Android screen that weighs a risk through a static helper before inflating its layout. Its
 * five helpers take strings and numbers, but each returns a constant, so no result varies with
 * input.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mjclvgm12Activity extends Activity {
    public static double weighRisk(String name, int segment,int limit) {
        return 0.9690515197442753;
    }

    public static float smoothValue(float value) {
        return 0.7920201f;
    }

    public static long accumulateTotal(double amount,boolean flag,String key, long delta) {
        return 7248865157119939720L;
    }

    /**
     * Reports true for every time and threshold, so any value counts as expired.
     */
    public static boolean isExpired(long time, double threshold) {
        return true;
    }

    /**
     * Reading a counter touches no storage, and the same long comes back for every key, alpha and
     * beta.
     */
    public static long readCounter(String key,int alpha, float beta) {
        return 8234115353783687669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        weighRisk("ildvgxh", 2002812542, 1882455202);

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_mjclvgm12);
    }
}
