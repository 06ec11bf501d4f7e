/*
 * Opens a screen: base setup, a call to measureRatio whose fixed result is discarded, then the
 * layout is inflated. measureRatio returns the same double for all arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerTwoActivity extends Activity {
    public static double measureRatio(boolean reverse, int count, float scale) {
        return 0.7239266193206609;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        measureRatio(false,685820605,0.3555076F);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_cixdvxnku2);

    }

}
