/*
 * Activity that calls startBatch and then inflates its layout. startBatch, logBatch and
 * updateBatch have empty bodies and batchLimit returns a fixed long, so calling them in any order
 * leaves nothing changed.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startBatch(true, 4961029648298673655L, false);
        setContentView(R.layout.junk7_olirt6_tntsl82_activity_jumhvpac6);
    }

    public static void startBatch(boolean flag, long id, boolean enabled) {
    }

    public static void logBatch(String label, int count, long id) {
    }

    public static long batchLimit() {
        return 5941731578921589172L;
    }

    public static void updateBatch(int count, boolean flag, boolean enabled, float weight) {
    }
}
