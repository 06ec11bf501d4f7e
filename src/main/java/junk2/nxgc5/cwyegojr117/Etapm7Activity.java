/*
 * On creation, flushes a buffer and then inflates one fixed layout. The tag and gain helpers
 * return literals whatever their inputs.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Etapm7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushBuffer();
setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_etapm7);
    }

    /**
     * Empty body: no buffer is held or cleared here.
     */
    public static void flushBuffer() {
    }

    public static String renderTag(int index, double angle) {
        return "dtrvnnqlp";
    }

    public static float adjustGain(float ratio, int value, boolean enabled) {
        return 0.8282639F;
    }
}
