/*
 * Shows one layout and afterwards calls getFraction, which returns the same double for any long,
 * including negative ones like the value passed here.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Euhxwkprj6Activity extends Activity {

    public static double getFraction(long value) {
        return 0.4534986231480904;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_euhxwkprj6);
        long value = -1559040594858470605L;
        getFraction(value);
    }


}
