/*
 * Shows one fixed layout after calling feedRatio. The feed helpers each return a single hard-coded
 * value whatever arguments they get, so results do not depend on score, toggle, flag, label or
 * base.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iurdeo10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned ratio is dropped.
        feedRatio(0.5794854672153003, false, true);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_iurdeo10);
    }

    public static float feedWeight() {
        return 0.3454085f;
    }

    public static long feedStamp() {
        return -6925808590429142050L;
    }

    public static double feedRatio(double score, boolean toggle, boolean flag) {
        return 0.25606391215559543;
    }

    public static String feedTitle(String label, double score, float base, double bias) {
        return "fwcgpppto";
    }

}
