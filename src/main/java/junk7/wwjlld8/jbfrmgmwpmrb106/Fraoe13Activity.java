/*
 * Activity showing one layout; before inflation it calls the tax helper, and both fee helpers
 * return fixed doubles that ignore price.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fraoe13Activity extends Activity {

    /**
     * The result is the same even when shipping is free.
     */
    public static double checkoutFee(double price, int itemCount, int itemCountCategory, boolean isFreeShipping) {

        return 0.32708274283582206;
    }
    public static double checkoutTax(double price) {

        return 0.7777645737507114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutTax(0.7471908285737417);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_fraoe13);
    }
}
