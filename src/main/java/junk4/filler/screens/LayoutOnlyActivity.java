/*
 * Inflates one layout in onCreate and does nothing more; none of the static helpers is invoked
 * from this screen.
 */
package junk4.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LayoutOnlyActivity extends Activity {

    public static void updateBrightness(boolean auto, double range, int step) {
    }
    public static boolean isSensorEnabled(boolean enabled) {
        return true;
    }
    public static int countDetectedCodes(String source, float threshold) {
        return 1641618131;
    }
    public static boolean isCodeValid(boolean formatOk, String code, int minLen) {
        // Returns true for every input, so a null or empty code or any minLen still passes.
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kxcivu3_xhbvapbjeadrjx34_activity_myrfgpdq9);
    }
}
