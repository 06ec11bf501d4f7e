/*
 * Inflates a fixed layout as this activity's content in onCreate; neither static helper reads its
 * arguments.
 */
package junk8.jt3.rrpei68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iqqsyxqa6Activity extends Activity {

    public static double computeScore(long hashCode) {
        return 0.6498185639044982;
    }

    public static void validateInput(String strParam, int intParam, boolean logical) {
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk8_jt3_rrpei68_activity_iqqsyxqa6);
        // The constant score is discarded, so this call leaves the screen unchanged.
        computeScore(3727248263730086754L);
    }
}
