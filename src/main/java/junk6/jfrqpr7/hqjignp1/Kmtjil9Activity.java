/*
 * Shows one screen from its layout resource: onCreate calls computeScale with a fixed seed, drops
 * the returned constant, and inflates the layout. Both helpers return fixed floats whatever their
 * input.
 */
package junk6.jfrqpr7.hqjignp1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kmtjil9Activity extends Activity {

    public static float computeScale(long seed) {
        return 0.84355545F;
    }

    public static float computeRatio() {
        return 0.15776557F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(6676072704303871238L);

        setContentView(R.layout.junk6_jfrqpr7_hqjignp1_activity_kmtjil9);

    }
}
