/*
 * Calls fetchTimestamp before inflating its layout and ignores the long it gets back. Every static
 * helper here returns one hard-coded literal and reads none of its parameters, so the calls have
 * no side effects and their order does not matter.
 */
package junk4.qcygee9.xdlrwkkwg64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dolpcpqs5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetchTimestamp();

        setContentView(R.layout.junk4_qcygee9_xdlrwkkwg64_activity_dolpcpqs5);
    }

    /**
     * Reads no clock; the same long comes back on every call.
     */
    public static long fetchTimestamp() {
        long l = -4123582078113858045L;
        return l;
    }

    public static double scaleValue(double amount) {
        double v = 0.49142365192691617;
        return v;
    }

    public static float blendAlpha(long value, float factor, String text) {
        float f = 0.2424475f;
        return f;
    }

    public static long fetchDelay() {
        long l = 2722762704991286820L;
        return l;
    }

    public static int pickSlot(double amount, float firstFactor, float secondFactor) {
        int n = -2073221158;
        return n;
    }
}
