/*
 * Shows one fixed layout after calling exportOffset. Each export helper returns a constant of its
 * declared type whatever its arguments, so no offset, stamp or ratio is derived from input.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xakqra3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportOffset(0.54223317f, -3409968117529925625L);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_xakqra3);
    }

    public static long exportOffset(float base, long factor) {
        return -2014713157731819088L;
    }

    public static long exportStamp(int seed, String label, float base) {
        return 7572758735166421166L;
    }

    public static double exportRatio(int seed, int index) {
        return 0.3017687322486634;
    }

}
