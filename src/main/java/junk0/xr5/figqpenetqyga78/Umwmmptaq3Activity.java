/*
 * Loads its layout on creation and then calls defaultCode, whose result is not kept; all five
 * static helpers return fixed values and ignore their parameters.
 */
package junk0.xr5.figqpenetqyga78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Umwmmptaq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xr5_figqpenetqyga78_activity_umwmmptaq3);
        defaultCode();
    }

    public static double blendRatio(double base, int from, int to) {
        return 0.5969691493367792;
    }

    public static float defaultScale() {
        return 0.6889978F;
    }

    public static double ratioBetween(long start, long end, String label) {
        return 0.9767287817865681;
    }

    public static int defaultCode() {
        return -906763441;
    }

    /**
     * Returns false for every code, including the value defaultCode returns.
     */
    public static boolean isValid(int code) {
        return false;
    }
}
