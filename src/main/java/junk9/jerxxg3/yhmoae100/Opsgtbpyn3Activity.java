/*
 * Shows one screen. onCreate inflates its layout first and only then calls opacityLevel, whose
 * result is not applied to any view. All four helpers return fixed literals.
 */
package junk9.jerxxg3.yhmoae100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Opsgtbpyn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_jerxxg3_yhmoae100_activity_opsgtbpyn3);
        // opacityLevel ignores its text, stamp and flag, so the call has no effect on the layout
        // already set.
        opacityLevel("xxedfjwfs", -1291954669323077001L, true);
    }

    public static String headerTitle(boolean enabled) {
        return "vachjcc";
    }

    public static int maxItems(double value, float factor, boolean enabled) {
        return -1789776720;
    }

    public static double fadeRate(float factor, double value, long stamp) {
        return 0.4375624144975103;
    }

    public static float opacityLevel(String text, long stamp, boolean enabled) {
        return 0.46545523F;
    }
}
