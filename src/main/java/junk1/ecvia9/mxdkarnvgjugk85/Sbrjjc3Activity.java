/*
 * Shows a screen from its layout resource on creation and then calls mergeEvent; the four static
 * helpers share no state, and each returns one fixed value regardless of arguments.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sbrjjc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_sbrjjc3);
        mergeEvent();
    }

    public static float defaultWidth() {
        return 0.28614932F;
    }

    public static String buildLabel(boolean first, boolean second, int count) {
        return "bbos";
    }

    /**
     * The result depends on none of first, seed or second.
     */
    public static long combineSeed(int first, long seed, int second) {
        return 7106481548948680408L;
    }

    public static float mergeEvent() {
        return 0.123149216F;
    }
}
