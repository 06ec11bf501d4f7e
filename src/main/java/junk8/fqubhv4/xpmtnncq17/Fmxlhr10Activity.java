/*
 * Shows one screen from its layout resource. onCreate calls isActive, which always returns true,
 * and resetGauge has an empty body.
 */
package junk8.fqubhv4.xpmtnncq17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fmxlhr10Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    public static void resetGauge(boolean x, float y) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_fqubhv4_xpmtnncq17_activity_fmxlhr10);
    }
}
