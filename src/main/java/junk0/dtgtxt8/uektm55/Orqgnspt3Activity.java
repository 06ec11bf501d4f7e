/*
 * Displays one layout-backed screen; onCreate calls fixedSeed first and discards the constant long
 * it returns, so that call does not affect the layout.
 */
package junk0.dtgtxt8.uektm55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Orqgnspt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedSeed();
        setContentView(R.layout.junk0_dtgtxt8_uektm55_activity_orqgnspt3);
    }

    public static long fixedSeed() {
        return -6363371287763415856L;
    }
}
