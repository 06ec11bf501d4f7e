/*
 * Displays one screen from its layout; onCreate first calls readStamp with fixed arguments. All
 * four static helpers return constants, so their results never depend on what is passed in.
 */
package junk2.hx4.ufmpirfkky67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mqitamhvj0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readStamp("gqvmr", -3913565830359263850L, "nxbtsdci", 0.3655166f);
        setContentView(R.layout.junk2_hx4_ufmpirfkky67_activity_mqitamhvj0);
    }

    public static String buildLabel(String alpha, String beta) {
        return "tuo";
    }

    public static long readStamp(String alpha, long beta, String gamma, float delta) {
        return 3032017709702903913L;
    }

    public static int computeIndex() {
        return -985217828;
    }

    /**
     * Yields -203831115 for every combination of floats, long and int.
     */
    public static int computeOffset(float alpha, float beta, long gamma, int delta) {
        return -203831115;
    }

}
