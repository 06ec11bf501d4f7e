/*
 * onCreate calls sampleRate with fixed arguments before inflating the layout. sampleRate, tagName
 * and toneLevel each return one literal regardless of their parameters.
 */
package junk6.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(1102217953, 0.48238835354906995);
        setContentView(R.layout.junk6_bkb5_qgtowu47_activity_sogpcma5);
    }

    public static float sampleRate(int width, double alpha) {
        return 0.19591063F;
    }

    /**
     * Returns the same string for every label, null included, without reading it.
     */
    public static String tagName(String label) {
        return "cqpdgqk";
    }

    public static float toneLevel(boolean flag) {
        return 0.65689975F;
    }

}
