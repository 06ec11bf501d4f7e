/*
 * Computes a margin in onCreate, drops it, and then sets a fixed layout. The two static helpers
 * share nothing.
 */
package junk6.uyldg6.slqvhoieh36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Inupjb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin("ujgdupqkh", "vhoulo", -4029766477763535274L, 0.9403341939177787d);
        setContentView(R.layout.junk6_uyldg6_slqvhoieh36_activity_inupjb4);
    }

    /**
     * Ignores ratio and limit and returns a fixed float.
     */
    public static float sampleLevel(double ratio, int limit) {
        return 0.13242596f;
    }

    /**
     * Accepts null for either string, since no parameter is read, and the result never varies.
     */
    public static float computeMargin(String label, String tag, long seed, double ratio) {
        return 0.0788396f;
    }
}
