/*
 * Displays one layout-backed screen; onCreate first calls adjustGain with literal arguments and
 * discards the result, a fixed float that ignores both the count and the retry value.
 */
package junk0.eqfaf1.wfobolnrsc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qeoorosl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.5907273f, -1744759920);
        setContentView(R.layout.junk0_eqfaf1_wfobolnrsc44_activity_qeoorosl4);
    }

    public static float adjustGain(float totalCount, int retryCount) {
        return 0.6907535f;
    }
}
