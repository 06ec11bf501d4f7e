/*
 * Shows one fixed layout after calling labelAt. Each helper here returns a hard-coded value
 * regardless of seed, so results never depend on seed, score or base.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Potuiemw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelAt(-49053816);
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_potuiemw1);
    }

    public static int totalAt(int seed, float base) {
        return 1032867033;
    }

    public static String noteAt(int seed, double score) {
        return "jjhgk";
    }

    public static String labelAt(int seed) {
        return "vjewb";
    }

}
