/*
 * Displays a fixed layout when created and then calls a static caption builder; the heading,
 * caption and footer builders each return a fixed string, and the sample recorder has an empty
 * body.
 */
package junk3.fkx8.yayrcyqsc7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ttnaf6Activity extends Activity {
    public static void recordSample(int threshold, long id, double limit) {
    }

    public static String buildHeading(boolean variance, boolean mode, float area) {
        return "usqdg";
    }

    public static String buildCaption(boolean variance, String input, double kappa) {
        return "giimfrj";
    }

    public static String buildFooter(float volume, double limit, String offset, double ratio) {
        return "tkxo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order relative to the caption call below does not matter, since the builder touches
        // no views.
        setContentView(R.layout.junk3_fkx8_yayrcyqsc7_activity_ttnaf6);
        buildCaption(true, "lhctox", 0.6407171411492621);
    }
}
