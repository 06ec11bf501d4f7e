/*
 * Creates a screen whose onCreate calls blendRatio with fixed values, drops the float it returns,
 * and then sets the layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class FillerThreeActivity extends Activity {
    /**
     * Returns false for every input, including a null name, since no argument is read.
     */
    public static boolean checkToken(boolean strict, float weight, double limit, String name) {
        return false;
    }

    public static float blendRatio(String label, int first, int second, int third) {
        return 0.2710538F;
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        blendRatio("jmhlsyk",863843275,-1517301841,-724397303);
        setContentView(R.layout.junk2_qyfnqp0_ldcnpliawrpj98_activity_peasaxrdo3);

    }

}
