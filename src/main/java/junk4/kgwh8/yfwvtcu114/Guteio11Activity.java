/*
 * Activity that computes a budget from literal numbers on creation, ignores it, then shows its
 * layout. hashName and computeBudget return fixed longs whatever their inputs, and flushQueue is
 * empty.
 */
package junk4.kgwh8.yfwvtcu114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Guteio11Activity extends Activity {
    public static long hashName(String level, long uptime) {
        return -6303854132730008218L;
    }

    public static long computeBudget(int count, int code, double threshold) {
        return -8479259256528052341L;
    }

    public static void flushQueue() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(1277957231, 1434658278, 0.9716906179187463);
        setContentView(R.layout.junk4_kgwh8_yfwvtcu114_activity_guteio11);
    }
}
