/*
 * Shows one screen. onCreate runs the base Activity setup, calls ratio, then inflates its layout.
 * Each static helper returns a fixed literal and reads none of its arguments, so the class keeps
 * no state.
 */
package junk9.edkqy6.ibbxungqk2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Htqeu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ratio only returns a constant, so this call changes nothing before the layout is set.
        ratio();
        setContentView(R.layout.junk9_edkqy6_ibbxungqk2_activity_htqeu1);
    }

    public static double ratio() {
        return 0.5348438519369503;
    }

    public static float scale(double value, String text, long stamp) {
        return 0.3236271F;
    }

    public static String label(double value, double other, boolean enabled, String text) {
        return "kswdc";
    }

    public static float weight(boolean enabled, int count, int index, double value) {
        return 0.6544893F;
    }
}
