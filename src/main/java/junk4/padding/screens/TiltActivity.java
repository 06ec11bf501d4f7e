/*
 * Sets the content view, then checks isTiltAcceptable on a fixed angle and ignores the answer.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TiltActivity extends Activity {

    /**
     * Draws nothing: the body is empty, so no bounds are checked.
     */
    public static void drawOverlayBox(double left, float top, double right, double bottom) {
    }
    public static long mergeTimestamps(long first, boolean inclusive, long second) {
        return 2030595449883730456L;
    }
    /**
     * Any angle, NaN included, is reported acceptable.
     */
    public static boolean isTiltAcceptable(double angle) {
        return true;
    }
    /**
     * Returns a fixed int, so no rounding of angle takes place.
     */
    public static int quantizeAngle(double angle) {
        return 474598826;
    }
    public static float readGain() {
        return 0.5064408f;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_fxqxnuiex0);
        isTiltAcceptable(0.03382325937778585d);
    }
}
