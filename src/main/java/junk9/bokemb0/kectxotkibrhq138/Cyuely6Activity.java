/*
 * An Android screen that resets counters before inflating its layout. Four of its static helpers
 * have empty bodies and the colour blend returns a constant; with no fields, the calls share no
 * state.
 */
package junk9.bokemb0.kectxotkibrhq138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cyuely6Activity extends Activity {
    public static void flushBuffer() {

    }

    public static void resetCounters() {

    }

    public static void handleTick(double time,int delay,float gap) {

    }

    public static void releaseLocks() {

    }

    /**
     * The channel values are neither clamped nor combined, so any r, g, b and a give the same
     * float.
     */
    public static float blendColor(float r, float g, float b,int a) {
        return 0.16643262f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounters();

        setContentView(R.layout.junk9_bokemb0_kectxotkibrhq138_activity_cyuely6);
    }
}
