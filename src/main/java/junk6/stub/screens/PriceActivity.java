/*
 * Sets the layout first, then calls priceOf with a fixed symbol, a negative quantity and a slot
 * count. All three helpers return constants and read none of their arguments.
 */
package junk6.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PriceActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_cerho9_kwhpb92_activity_gdhxgglma4);
        priceOf("hagqptbkj", -411910247, 175387015);
    }

    public static float weightOf(String symbol) {
        return 0.9079002F;
    }

    public static int maxSlots() {
        return 895759928;
    }

    /**
     * Gives 0.4695574F whatever symbol, quantity or reserveSlots is passed, a negative quantity
     * included.
     */
    public static float priceOf(String symbol, int quantity, int reserveSlots) {
        return 0.4695574F;
    }

}
