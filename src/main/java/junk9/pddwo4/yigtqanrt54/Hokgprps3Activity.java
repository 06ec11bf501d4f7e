/*
 * Shows one screen. onCreate calls lastStamp, then inflates its layout. skipFrame and logEvent
 * have empty bodies, and the other two helpers return constants.
 */
package junk9.pddwo4.yigtqanrt54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hokgprps3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lastStamp ignores factor and returns a fixed long that is not kept.
        lastStamp(0.16809523F);
        setContentView(R.layout.junk9_pddwo4_yigtqanrt54_activity_hokgprps3);
    }

    public static void skipFrame(boolean enabled) {
    }

    public static long lastStamp(float factor) {
        return -8574237864118242180L;
    }

    public static boolean isOpen() {
        return true;
    }

    public static void logEvent(int count, String text) {
    }
}
