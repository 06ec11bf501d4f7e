/*
 * Calls checkState and then loads its layout on creation; checkState returns true for any input,
 * and updateLabel has an empty body.
 */
package junk1.ecvia9.mxdkarnvgjugk85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhfopw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is not kept, so the layout loads the same way whatever is passed.
        checkState(false, 72026232, 4874603099609126667L, 0.66284263F);
        setContentView(R.layout.junk1_ecvia9_mxdkarnvgjugk85_activity_uhfopw2);
    }

    public static boolean checkState(boolean flag, int count, long seed, float level) {
        return true;
    }

    public static void updateLabel(float level, String label, double amount) {}
}
