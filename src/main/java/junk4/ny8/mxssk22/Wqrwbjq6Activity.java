/*
 * Calls nextTick with a constant before inflating its layout and discards the long result; the
 * static helpers ignore their parameters.
 */
package junk4.ny8.mxssk22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wqrwbjq6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextTick(1707138189);

        setContentView(R.layout.junk4_ny8_mxssk22_activity_wqrwbjq6);
    }

    public static long nextTick(int number) {
        long l = 7372750318909219803L;
        return l;
    }

    /**
     * Has no effect; both flags and the text are never read.
     */
    public static void logNote(boolean firstFlag, boolean secondFlag, String text) {
        return;
    }

    /**
     * Answers false for every amount, including NaN or infinities.
     */
    public static boolean isReady(double amount) {
        return false;
    }
}
