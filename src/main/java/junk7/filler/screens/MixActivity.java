/*
 * Activity that calls mixWeight before inflating its layout. mixWeight returns one fixed float
 * whatever weight, flag or label it is given, and it touches no activity state.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixWeight(0.5357196f, true, "ekvifcw");
        setContentView(R.layout.junk7_nta1_dylwlpqya122_activity_rxopo12);
    }

    public static float mixWeight(float weight, boolean flag, String label) {
        return 0.0013131499F;
    }
}
