/*
 * Shows one screen from its layout resource. None of the five static helpers reads its arguments
 * or any shared state, and onCreate calls calcStamp only after the layout is set.
 */
package junk8.eeshx1.kmylmc56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ecvfjqfsi7Activity extends Activity {
    public static boolean isWithinRange(double x, boolean y, float z) {
        return true;
    }

    public static long calcStamp(boolean x, int y, double z) {
        return -126262293253830175L;
    }

    /**
     * Returns the same literal string for any x, including null, since x is never read.
     */
    public static String labelFor(String x) {
        return "qsxwrlgfw";
    }

    public static void recordDuration(long x) {
    }

    public static long scaleValue(int x) {
        return -6210097535461846027L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eeshx1_kmylmc56_activity_ecvfjqfsi7);
        calcStamp(false,  -1366212928,  0.6734346470332451);
    }
}
