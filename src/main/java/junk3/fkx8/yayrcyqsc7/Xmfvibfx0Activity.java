/*
 * Inflates a fixed layout on creation after reading a static radius that is the same double on
 * every call; the marker and preview methods have empty bodies.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xmfvibfx0Activity extends Activity {
    public static double readRadius() {
        return 0.09379789549844408;
    }

    public static void emitMarker(long count, String id) {
    }

    public static void drawPreview(int delta, float gamma, double omega, int threshold) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRadius();
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_xmfvibfx0);
    }
}
