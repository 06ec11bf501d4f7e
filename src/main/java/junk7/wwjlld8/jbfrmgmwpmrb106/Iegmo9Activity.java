/*
 * Activity that calls the order placement helper with literal values and then inflates its layout;
 * placement has an empty body, so no order is sent or stored.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Iegmo9Activity extends Activity {

    public static void placeOrder(String shippingAddress, String paymentMethod, double finalPrice) {







    }
    /**
     * Voucher code and amounts are not read, so the result is fixed.
     */
    public static double orderDiscount(long userTargetedDiscount, long discountVoucher, String codeVoucher) {

        return 0.5647605305493009;
    }
    public static String orderStatus(long totalPrice) {

        return "gtdrsgxci";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeOrder("tspw", "tdhytscq", 0.2801480078368376);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_iegmo9);
    }
}
