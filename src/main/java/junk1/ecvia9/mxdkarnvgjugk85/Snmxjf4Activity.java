/*
 * Calls applyRange and then loads its layout on creation; applyRange has an empty body, so the
 * start, end, step and scale passed to it have no effect.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Snmxjf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRange(70693512237664919L, 8455436483952038969L, -3411354263232726952L, 0.5106249F);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_snmxjf4);
    }

    public static void applyRange(long start, long end, long step, float scale) {}
}
