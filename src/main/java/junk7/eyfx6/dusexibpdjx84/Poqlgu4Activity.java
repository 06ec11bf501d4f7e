/*
 * Shows one fixed layout after calling alertMessage. alertMessage and alertLevel return constants
 * and isAlertOn always returns true for any seed; none of them reads its arguments or keeps state.
 */
package junk7.eyfx6.dusexibpdjx84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Poqlgu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertMessage(0.9298974595473515);
        setContentView(R.layout.junk7_eyfx6_dusexibpdjx84_activity_poqlgu4);
    }

    public static double alertLevel() {
        return 0.807135986101373;
    }

    public static boolean isAlertOn(long seed) {
        return true;
    }

    public static String alertMessage(double score) {
        return "ygqg";
    }

}
