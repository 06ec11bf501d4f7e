/*
 * Activity that inflates a single layout after calling checkThreshold, whose result is always true
 * and is dropped.
 */
package junk3.da8.rdgyphnafijfm136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gnbpagmxw1Activity extends Activity {
    public static boolean checkThreshold(float threshold) { return true; }
    /**
     * The threshold argument has no effect, since checkThreshold never reads it.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); checkThreshold(0.8520618f); setContentView(R.layout.junk3_da8_rdgyphnafijfm136_activity_gnbpagmxw1); } }
