/*
 * Activity that calls matchCode with fixed arguments and then inflates its layout. matchCode and
 * rankScore each return a constant regardless of input.
 */
package junk0.iyfvw4.ogsuff63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gqoitep0Activity extends Activity {

    public static int rankScore(float anchor) {
        return -1838157931;
    }

    /**
     * Returns the same int for any strings, including null.
     */
    public static int matchCode(String p, String z, boolean d, long k) {
        return 1243425138;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchCode("btlmmo", "vflslgvphc", true, -7539887581755506454L);
        setContentView(R.layout.junk0_iyfvw4_ogsuff63_activity_gqoitep0);
    }

}
