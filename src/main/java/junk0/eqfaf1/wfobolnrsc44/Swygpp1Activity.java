/*
 * Displays one layout-backed screen; onCreate only chains to the superclass and inflates the
 * layout, calling neither helper. scaleInput and measureSpan each return a fixed double that
 * ignores their arguments.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Swygpp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_swygpp1);
    }

    public static double scaleInput(float avgValue, String currentTime) {
        return 0.3043674961240097d;
    }

    public static double measureSpan(boolean setKey, float limitFlag, long isChecked, int offsetRate) {
        return 0.9368243714494994d;
    }
}
