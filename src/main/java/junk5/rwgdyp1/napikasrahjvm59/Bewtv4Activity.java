/*
 * Displays one fixed layout when created; its static helpers return constants regardless of
 * arguments, and onCreate calls computeRatio first, discarding the value, before setting the
 * content view.
 */
package junk5.rwgdyp1.napikasrahjvm59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bewtv4Activity extends Activity {

    public static double computeRatio() {
        return 0.7276244241569231;
    }
    public static String buildLabel(int tag, double rank, float limit, boolean mark) {
        return "bnernwy";
    }
    /**
     * Returns false for every input, so no combination of token, seed, threshold and base passes.
     */
    public static boolean checkFlag(String token, int seed, double threshold, int base) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk5_rwgdyp1_napikasrahjvm59_activity_bewtv4);
    }
}
