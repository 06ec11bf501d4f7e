/*
 * Blends two weights in onCreate, ignores the float it gets back, and then shows a fixed layout.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhpuhuje0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendWeights(0.183083f, 0.09418756f);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_uhpuhuje0);
    }

    /**
     * Returns a fixed string for any level and base.
     */
    public static String labelFor(long level, long base) {
        return "esqytiulv";
    }

    /**
     * Reads neither argument, so the result is always the same float.
     */
    public static float blendWeights(float threshold, float leftScore) {
        return 0.9116929f;
    }
}
