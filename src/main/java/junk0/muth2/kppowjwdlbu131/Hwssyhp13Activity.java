/*
 * Activity that calls formatPair with literals during onCreate and then sets its layout.
 * formatPair and isPending return constants, and applyTint has an empty body.
 */
package junk0.muth2.kppowjwdlbu131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hwssyhp13Activity extends Activity {

    /**
     * Neither tag nor a is read.
     */
    public static String formatPair(String tag, int a) {
        return "oiaouhenha";
    }

    public static boolean isPending() {
        return false;
    }

    public static void applyTint(float n, double seed, double threshold, float zValue) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatPair("aiwkmhjwj", -1270976987);
        setContentView(R.layout.junk0_muth2_kppowjwdlbu131_activity_hwssyhp13);
    }

}
