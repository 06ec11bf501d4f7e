/*
 * Activity whose onCreate calls super and sets its layout, and does nothing else. Its three static
 * helpers are not called here, and each returns a constant.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubjwlgege2Activity extends Activity {

    public static double readMargin() {
        return 0.9676193416704311;
    }

    public static int scaleCount(long multiplier, double ratio) {
        return 976604551;
    }

    /**
     * None of the three flags or the source string changes the result.
     */
    public static long buildKey(boolean limit, boolean segment, boolean q, String source) {
        return -1985683831386330638L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_ubjwlgege2);
    }

}
