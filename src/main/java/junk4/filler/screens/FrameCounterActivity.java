/*
 * Shows one layout; onCreate calls readFrameCounter once and drops the result before setting the
 * content view.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FrameCounterActivity extends Activity {

    /**
     * Empty body: any frameId is accepted and nothing changes.
     */
    public static void resetTorch(long frameId) {
    }
    /**
     * Returns the same negative long for every width and strict value.
     */
    public static long readFrameCounter(int width, boolean strict) {
        return -7991261560573003413L;
    }
    public static double estimateLightLevel(long sessionId, double value, float boost) {
        return 0.8045900501484924d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readFrameCounter(-398209086, true);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_qubefdenp1);
    }
}
