/*
 * Shows one fixed layout after calling rankScore. Both rankScore and findIndex return constants
 * without looking at score, label or their other arguments, so a null label is never dereferenced.
 */
package junk7.cw9.opgybdvtfro30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fxbnjqc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore(-919671748, false, "vdeib");
        setContentView(R.layout.junk7_cw9_opgybdvtfro30_activity_fxbnjqc5);
    }

    public static double rankScore(int score, boolean toggle, String label) {
        return 0.9420098911530314;
    }

    public static int findIndex(String label, boolean toggle, int seed, double score) {
        return 803383796;
    }

}
