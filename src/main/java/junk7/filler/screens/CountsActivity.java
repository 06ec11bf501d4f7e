/*
 * Activity that inflates one layout on creation. Its two static helpers return fixed values, so
 * sumCounts gives the same int for any amount, count or flag, and lastSyncTime gives one fixed
 * long.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CountsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_eqrrwmesj4);
    }

    public static int sumCounts(double amount, int count, boolean flag) {
        return 1392770288;
    }

    public static long lastSyncTime() {
        return -8640469071823337364L;
    }
}
