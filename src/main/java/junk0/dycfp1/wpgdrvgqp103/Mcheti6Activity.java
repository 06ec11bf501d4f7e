/*
 * Displays one layout-backed screen; here the helper call comes after setContentView, and
 * normalizeValue's constant double is discarded. notifyChange has an empty body and isActive
 * always returns false, and neither reads its arguments.
 */
package junk0.dycfp1.wpgdrvgqp103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mcheti6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dycfp1_wpgdrvgqp103_activity_mcheti6);
        normalizeValue(0.8542183309107242d);
    }

    public static void notifyChange(boolean amount, float windowValue) {
    }
    public static double normalizeValue(double amount) {
        return 0.005450989060777345d;
    }
    public static boolean isActive(boolean count) {
        return false;
    }
}
