/*
 * Inflates one layout in onCreate after calling getHint with two doubles and an int. getHint
 * returns the same short string for any arguments, and its result is not kept.
 */
package junk1.js5.qmfexondp10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tpixtsysk8Activity extends Activity {

    public static String getHint(double first, double second, int count) {
        return "acp";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double first = 0.27271098296679497;
        double second = 0.886906841385908;
        int count = 674848413;
        getHint(first, second, count);
        setContentView(R.layout.junk1_js5_qmfexondp10_activity_tpixtsysk8);
    }


}
