/*
 * Shows one layout after onCreate calls primeDecoder, whose body is empty, so nothing is set up
 * before the content view.
 */
package junk4.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DecoderPrimeActivity extends Activity {

    public static void primeDecoder(long sessionId, float bias) {
    }
    public static double estimateNoise(float lightLevel) {
        return 0.6816041706883981d;
    }
    /**
     * Returns true for any enabled flag, including false.
     */
    public static boolean isHistoryEnabled(boolean enabled, int limit, String label) {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        primeDecoder(-7107676381917724114L, 0.72435874f);
        setContentView(R.layout.junk4_ll4_axdketkk60_activity_awkkotcwe6);
    }
}
