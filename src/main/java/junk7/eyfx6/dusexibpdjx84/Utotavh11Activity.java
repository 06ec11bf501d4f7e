/*
 * Shows one fixed layout after calling logShare, whose body is empty. The other share helpers each
 * return one hard-coded number without reading seed, score, label, base or scale, so every input
 * gives the same result.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Utotavh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is recorded by this call.
        logShare(0.15145288793751954, 0.18571174f);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_utotavh11);
    }

    public static int shareTotal(double score, boolean toggle) {
        return 1536110265;
    }

    public static void logShare(double score, float base) {
    }

    public static int shareCount(int seed, float base, String label, float scale) {
        return -1323470056;
    }

    public static int shareIndex(int seed) {
        return -1043219668;
    }

    public static double shareScore(boolean toggle, int seed, String label) {
        return 0.815147466651152;
    }

}
