/*
 * Calls getCartId and then sets this screen's layout. getCartId, sumLineItems and taxRate each
 * return a fixed value without reading their arguments, so the sum and rate do not vary with the
 * line items passed.
 */
package junk9.xuky9.fqepofo0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Odtaortn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCartId();
        setContentView(R.layout.junk9_xuky9_fqepofo0_activity_odtaortn0);
    }

    public static double sumLineItems(long input0, long input1, int input2, boolean input3) {
        return 0.6279568051745226;
    }

    public static double taxRate(int input0) {
        return 0.9650213220835715;
    }

    public static String getCartId() {
        return "hcdggdvx";
    }
}
