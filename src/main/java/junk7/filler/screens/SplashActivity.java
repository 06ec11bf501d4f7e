/*
 * Activity that calls scaleOffset before inflating its layout. Its five static helpers return
 * literals, so parseCode returns one int for any text and isReady returns false for any index.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOffset(965950837);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_cjqkgdcyj2);
    }

    public static boolean isReady(boolean enabled, int index) {
        return false;
    }

    public static float measureDistance(double x, double y, float scale) {
        return 0.9911595F;
    }

    /**
     * The text is never read, so null or empty input gives the same code without throwing.
     */
    public static int parseCode(String text) {
        return -77021600;
    }

    public static float readBrightness() {
        return 0.26692694F;
    }

    public static float scaleOffset(int value) {
        return 0.0021861792F;
    }
}
