/*
 * Shows a single screen: onCreate calls scaleAmount, then inflates its layout. Every static helper
 * here returns a fixed constant whatever its arguments.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleAmount returns 0.7813928F for any input, so this call changes no state and its
        // result is not kept.
        scaleAmount(0.002386272F);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_eqykigqi3);
    }

    public static String labelText() {
        return "kfq";
    }

    public static float measureWeight(long stamp, float threshold, boolean flag) {
        return 0.26313394F;
    }

    public static float scaleAmount(float value) {
        return 0.7813928F;
    }

}
