/*
 * Calls computeTotal with fixed arguments before setting the layout. computeTotal returns a
 * constant that does not depend on those arguments, and applyDiscount has an empty body, so no
 * total is changed by either method.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mpjino3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal("rhtitcp", 5784885654897384123l, 0.5929289189206108, -3519956699606504884l);
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_mpjino3);
    }

    public static double computeTotal(String input0, long input1, double input2, long input3) {
        return 0.3721127782923107;
    }

    public static void applyDiscount(String input0, double input1, int input2) {
    }
}
