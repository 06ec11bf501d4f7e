/*
 * Activity that sets its layout and then calls measureGap. The helpers return fixed values:
 * isClose is false and isActive is true on every call, and logMessage has an empty body.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wdqtlbwqk7Activity extends Activity {

    public static boolean isClose(float input, double target) {
        return false;
    }

    /**
     * The result does not depend on width, limit or max, so negative inputs give the same value.
     */
    public static double measureGap(long width, long limit, int max) {
        return 0.15535976273300112;
    }

    public static String formatCode(long width, float index) {
        return "qxm";
    }

    public static void logMessage(String buffer) {
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_wdqtlbwqk7);
        measureGap(-3693929436094938492L, -1333028931916073886L, 1319836858);
    }

}
