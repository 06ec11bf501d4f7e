/*
 * Applies a delta through an empty method before setting a fixed layout. The other two helpers
 * return constants.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qgribhts1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.4760152f, -2008502003);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_qgribhts1);
    }

    /**
     * Returns the same double on every call.
     */
    public static double readOffset() {
        return 0.18440985562207368d;
    }

    /**
     * Reads neither baseline nor base, so the string never changes.
     */
    public static String formatTag(double baseline, int base) {
        return "slfri";
    }

    /**
     * Has an empty body.
     */
    public static void applyDelta(float delta, int multiplier) {
    }
}
