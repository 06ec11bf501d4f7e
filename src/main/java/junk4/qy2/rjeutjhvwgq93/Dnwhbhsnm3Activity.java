/*
 * Displays one screen from a fixed layout; before inflating it, onCreate calls computeTimestamp
 * and discards the result. Each helper returns a constant regardless of its arguments.
 */
package junk4.qy2.rjeutjhvwgq93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dnwhbhsnm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.05638014262509439, -629143693, 4796569823931118968L);
        setContentView(R.layout.junk4_qy2_rjeutjhvwgq93_activity_dnwhbhsnm3);
    }
    /**
     * Returns the same long for every input, so the call in onCreate has no effect on the screen.
     */
    public static long computeTimestamp(double n, int num, long m) {
        return 8611326006794115564L;
    }
    public static boolean isWithinRange(double n, float a, float b) {
        return false;
    }
    public static float scaleValue(long y, float factor) {
        return 0.45205593F;
    }
}
