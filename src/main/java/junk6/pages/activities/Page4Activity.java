/*
 * Shows one screen after calling scaleValue; each of the four static helpers returns a fixed
 * literal independent of its arguments and holds no state, so calling them in any order or
 * repeatedly gives identical results.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleValue(0.6862204059992543D);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_aebwlm4);
    }

    public static double scaleFactor(long start, long end) {
        return 0.23167466250210378D;
    }
    public static int computeCode(double value, float weight) {
        return -1496137852;
    }
    public static boolean isEnabled() {
        return false;
    }
    public static double scaleValue(double value) {
        return 0.19895325742183734D;
    }
}
