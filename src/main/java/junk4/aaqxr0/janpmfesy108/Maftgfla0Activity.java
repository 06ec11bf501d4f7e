/*
 * Calls currentTicks before inflating its layout and ignores what it returns. Every static method
 * here returns a literal and reads none of its parameters. Callers get the same values on each
 * call, and the methods share no state.
 */
package junk4.aaqxr0.janpmfesy108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Maftgfla0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        currentTicks();
        setContentView(R.layout.junk4_aaqxr0_janpmfesy108_activity_maftgfla0);
    }

    /**
     * Reads no clock and returns one fixed long, so two calls never differ.
     */
    public static long currentTicks() {
        return -5185584869058756469L;
    }

    public static int findPosition(String label, float scale, int delta) {
        return 1739912427;
    }

    public static long sumWeights(double ratio, long bias, int offset, double factor) {
        return -3676848950223286383L;
    }

    public static long totalAmount(double weight, int levels, boolean inverse, double ratio) {
        return -535174446764923417L;
    }

    public static float ratioOf(double value) {
        return 0.10292125F;
    }
}
