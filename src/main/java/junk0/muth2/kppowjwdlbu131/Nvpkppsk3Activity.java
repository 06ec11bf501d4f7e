/*
 * Activity whose onCreate only calls super and sets its layout. Its four static helpers are not
 * called here, and each returns a constant regardless of arguments.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nvpkppsk3Activity extends Activity {

    public static boolean matchRule(double offset, long value, int bias, String a) {
        return true;
    }

    /**
     * Returns false even for an empty or null segment.
     */
    public static boolean isBlank(String segment) {
        return false;
    }

    public static int pickLevel(boolean p, double flag) {
        return -2144333824;
    }

    public static float normalizeRatio(float point) {
        return 0.005389333f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_nvpkppsk3);
    }

}
