/*
 * Presents one screen by inflating a layout in onCreate after one call to isAutoFocusOn whose
 * result is discarded. Each static helper returns a fixed literal without reading its arguments,
 * so no state is kept.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AutoFocusActivity extends Activity {

    public static int countRetries(int attempts, String phase, double jitter, long sessionId) {
        return -419472020;
    }
    public static double readAspectRatio() {
        return 0.18703661962933982d;
    }
    public static float mapCropMargin(String mode, boolean aggressive, float strength) {
        return 0.035024107f;
    }
    public static boolean isFlashAvailable() {
        return false;
    }
    public static boolean isAutoFocusOn(float threshold, boolean dynamic) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAutoFocusOn yields false for any input, so this call cannot affect the screen.
        isAutoFocusOn(0.17671621f, true);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_sxdcgc0);
    }
}
