/*
 * Shows one fixed layout, then calls isDarkTheme, which always returns false, and the result is
 * discarded. themeStamp returns a constant long for any score, seed or toggle.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tbnmpsmi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_tbnmpsmi7);
        isDarkTheme();
    }

    public static long themeStamp(double score, int seed, boolean toggle) {
        return -2003313307216661120L;
    }

    public static boolean isDarkTheme() {
        return false;
    }

}
