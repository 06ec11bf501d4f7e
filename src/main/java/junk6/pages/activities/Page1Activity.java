/*
 * Shows one screen by calling a static helper and then inflating its layout; the helpers keep no
 * state, with computeSeed returning one fixed long and setRetryCount doing nothing for any count.
 */
package junk6.pages.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Page1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeSeed(0.4105034313602496D, -775750980, true);
        setContentView(R.layout.junk6_kqvhg1_aileapxiy110_activity_ntkvmfg1);
    }

    public static void setRetryCount(int count) {
    }
    public static long computeSeed(double value, int offset, boolean flag) {
        return 4510745075400361703L;
    }
}
