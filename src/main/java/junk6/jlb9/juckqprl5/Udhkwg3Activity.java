/*
 * Shows one screen from its layout resource. onCreate inflates the layout and then calls
 * applyBatchMode(false), an empty method. runBatch is also empty, and computeBatchRate and
 * computeBatchSize return fixed floats, so a zero duration or limit cannot cause a division error.
 */
package junk6.jlb9.juckqprl5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Udhkwg3Activity extends Activity {

    public static float computeBatchRate(int count, double duration) {
        return 0.61716264F;
    }

    public static void applyBatchMode(boolean enabled) {
    }

    public static float computeBatchSize(float ratio, int limit, String name) {
        return 0.06603503F;
    }

    public static void runBatch(String name, int count, float ratio, double delay) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jlb9_juckqprl5_activity_udhkwg3);
        applyBatchMode(false);
    }
}
