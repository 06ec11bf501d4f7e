/*
 * An Android screen that calls policyRatio before setting its layout. The policy helpers return
 * constants whatever their arguments, and applyPolicy has an empty body, so calling them in any
 * order has the same effect.
 */
package junk6.aixek2.mchfdayhf48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kfpqqwjp5Activity extends Activity {

    public static double policyRatio() {
        return 0.3632693040874341;
    }

    public static long policyWindow(long value, boolean flag) {
        return -19008118808701578L;
    }

    public static long policyLimit(boolean flag) {
        return 3724870078834373800L;
    }

    public static double policyScale(boolean flag, double amount) {
        return 0.6855259723464391;
    }

    public static void applyPolicy(String first, String second) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is not read.
        policyRatio();
        setContentView(R.layout.junk6_aixek2_mchfdayhf48_activity_kfpqqwjp5);
    }
}
