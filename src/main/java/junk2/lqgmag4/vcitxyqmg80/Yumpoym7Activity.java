/*
 * On creation, calls an offset loader and discards its value before inflating one fixed layout.
 * The other static helpers likewise return constants regardless of input.
 */
package junk2.lqgmag4.vcitxyqmg80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yumpoym7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadOffset();
setContentView(R.layout.junk2_lqgmag4_vcitxyqmg80_activity_yumpoym7);
    }

    /**
     * Does not parse the entry; a null string yields the same constant.
     */
    public static double parseRatio(String entry) {
        return 0.364838514971377;
    }

    public static double scaleFactor(long stamp) {
        return 0.5619551738466538;
    }

    public static int loadOffset() {
        return -1323457747;
    }

    public static String formatName(String host) {
        return "cnbjok";
    }
}
