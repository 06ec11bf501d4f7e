/*
 * Activity that calls the cart label helper and then sets one layout; its cart helpers keep no
 * state and return constants regardless of input.
 */
package junk7.wwjlld8.jbfrmgmwpmrb106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Emvfr11Activity extends Activity {

    public static void addToCart(String item, String user, boolean isPurchased) {






    }
    public static String cartLabel(long id) {

        return "euehni";
    }
    /**
     * Price and currency are not read, so the total is fixed.
     */
    public static float cartTotal(double price, String currency) {

        return 0.775067F;
    }
    public static boolean hasCartItems(float price, long itemCount) {

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cartLabel(-3503204253599596919L);
        setContentView(R.layout.junk7_wwjlld8_jbfrmgmwpmrb106_activity_emvfr11);
    }
}
