/*
 * Shows one fixed layout after calling supportCount. Each support helper returns a fixed value
 * without reading its arguments, with isSupportOpen always reporting false, and clearSupport has
 * an empty body, so there is no state for it to clear.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lqdbxwck0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportCount(1000654077, 0.8812246f);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_lqdbxwck0);
    }

    public static int supportCount(int seed, float base) {
        return -1813454634;
    }

    public static boolean isSupportOpen(float base, int seed, boolean toggle) {
        return false;
    }

    public static String supportLabel(String label, boolean toggle, boolean flag) {
        return "dbbitmjj";
    }

    public static void clearSupport() {
    }

}
