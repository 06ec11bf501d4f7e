/*
 * Shows one fixed layout after calling timerRatio. The timer helpers return hard-coded values
 * regardless of input, with isTimerDone always reporting false, and logTimer has an empty body, so
 * nothing is timed, counted or logged.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qnhdmcn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerRatio(984423831);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_qnhdmcn5);
    }

    public static int timerCount(float base, int seed, String label, float scale) {
        return 1749575896;
    }

    public static double timerRatio(int seed) {
        return 0.009511731445377203;
    }

    public static boolean isTimerDone(double score, long seed, long factor, double bias) {
        return false;
    }

    public static void logTimer(String label, double score, long seed, float base) {
    }

}
