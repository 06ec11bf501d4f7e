/*
 * Inflates a fixed layout on creation, then calls a validity check and drops its answer. The
 * static helpers share no state and need no call order.
 */
package junk6.ur9.lxiph74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bsyimlnu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ur9_lxiph74_activity_bsyimlnu5);
        isValid("nusfgnide", "pcbxel", 0.48740625f, "oopctsfd");
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void reset() {
    }

    public static void applyScale(float level) {
    }

    public static double readRatio() {
        return 0.8818238765682358d;
    }

    /**
     * Returns true for any input, null strings included, since no parameter is read.
     */
    public static boolean isValid(String key, String label, float score, String fallback) {
        return true;
    }
}
