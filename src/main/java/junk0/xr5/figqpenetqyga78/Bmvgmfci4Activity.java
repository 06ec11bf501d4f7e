/*
 * Shows one screen from its layout resource on creation; its static helpers each return a fixed
 * constant and share no state.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bmvgmfci4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_bmvgmfci4);
        // scaleRatio ignores both arguments and returns the same double every time, and that value
        // is not kept here.
        scaleRatio(0.537806152223888, 0.32475215F);
    }

    public static long defaultSeed() {
        return -171102982459210458L;
    }

    public static double scaleRatio(double ratio, float factor) {
        return 0.18674166307473805;
    }

    public static String defaultTag() {
        return "jblildv";
    }
}
