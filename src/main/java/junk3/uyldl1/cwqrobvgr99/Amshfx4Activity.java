/*
 * Shows a fixed layout when the activity is created. The static helpers ignore their arguments,
 * and each returns a constant or has an empty body. onCreate calls one of them before the layout
 * is set.
 */
package junk3.uyldl1.cwqrobvgr99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Amshfx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate to run first; if it is left out, the platform throws
        // when the activity starts.
        super.onCreate(savedInstanceState);
        // The returned number is discarded, so this call leaves no state behind and does not
        // affect the layout.
        defaultCode();
        setContentView(R.layout.junk3_uyldl1_cwqrobvgr99_activity_amshfx4);
    }

    public static String formatLabel(float value, String label, int code, String note) {
        return "rxaxrgiub";
    }

    public static int defaultCode() {
        return - 25620789;
    }

    public static void applyAdjustment(double scalar, double delta, long stamp, String label) {
        
    }

    public static String describeId(long identifier) {
        return "qxulnq";
    }

}
