/*
 * Sets one layout, then calls fixedScale and drops its result. All four static helpers return
 * constants whatever their inputs.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call here, which makes no difference because
        // fixedScale changes no state.
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_oqicu5);
        fixedScale("veyenvrul");
    }

    public static float fixedScale(String text) {
        return 0.60464865F;
    }

    public static int fixedCount() {
        return -1442501339;
    }

    public static float fixedWeight(boolean first, boolean second) {
        return 0.99767107F;
    }

    public static String fixedName(String text, double ratio, int code) {
        return "ahfruc";
    }
}
