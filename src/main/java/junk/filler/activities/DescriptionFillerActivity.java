/*
 * Shows a fixed layout and does nothing else. onCreate calls fixedDescription and discards its
 * constant result, and every static helper returns a constant whatever its arguments.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DescriptionFillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDescription(0.9938014659263904);
        // The layout is set after the helper call; swapping the two changes nothing, since the
        // helper has no side effects.
        setContentView(R.layout.junk0_bqvub7_birwdkqjpcyui4_activity_pbhcxcc0);
    }

    public static int fixedIndex(double value, long id, double ratio, float scale) {
        return 2080520925;
    }

    public static String fixedTitle(float scale, String text, long value) {
        return "egeb";
    }

    public static int fixedOffset(boolean flag, String first, String second) {
        return 120327738;
    }

    public static String fixedDescription(double value) {
        return "dpjjmqso";
    }
}
