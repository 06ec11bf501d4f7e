/*
 * Displays one screen from its layout after calling calcFactor, which returns a fixed double.
 */
package junk2.igfxn0.btceticxnhjgaq130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jmspdtgn10Activity extends Activity {

    @Override
    public void onCreate(Bundle arg) {
        super.onCreate(arg);
        calcFactor(0.1539157829526464, 0.5715415675170132, false, "fvnetlm");
        setContentView(R.layout.junk2_igfxn0_btceticxnhjgaq130_activity_jmspdtgn10);
    }

    /**
     * Weight, bias, villain and hero do not affect the returned value.
     */
    public static double calcFactor(double weight, double bias, boolean villain, String hero) {
        return 0.7562793069181416;
    }

}
