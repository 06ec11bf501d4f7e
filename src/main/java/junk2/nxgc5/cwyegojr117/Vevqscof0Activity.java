/*
 * Inflates one fixed layout on creation and then verifies a pair of constant floats, discarding
 * the answer. The pair checks always accept, and the other helpers return literals.
 */
package junk2.nxgc5.cwyegojr117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vevqscof0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_nxgc5_cwyegojr117_activity_vevqscof0);
verifyPair(0.56251174F, 0.07532388F);
    }

    /**
     * Accepts any pair, including NaN values.
     */
    public static boolean verifyPair(float width, float reference) {
        return true;
    }

    public static boolean acceptPair(float level, float step) {
        return true;
    }

    public static double weighRatio(int index, double amount, float ratio, int slope) {
        return 0.5585580698602726;
    }

    /**
     * Never stale, on every call.
     */
    public static boolean isStale() {
        return false;
    }

    public static float readGain() {
        return 0.04057169F;
    }
}
