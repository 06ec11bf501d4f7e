/*
 * Activity that calls defaultTitle before inflating its layout. defaultTitle and adjustGain return
 * literals, and applyOffsets does nothing with its id, count or coordinates.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultTitle();
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_pohxjsm5);
    }

    public static String defaultTitle() {
        return "jvvle";
    }

    /**
     * Gives the same float whether enabled is true or false.
     */
    public static float adjustGain(boolean enabled, float gain, long id, String label) {
        return 0.44433737F;
    }

    public static void applyOffsets(long id, int count, float x, float y) {
    }
}
