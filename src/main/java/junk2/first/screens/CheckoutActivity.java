/*
 * Calls canCheckout in onCreate, then sets a layout; canCheckout always returns true, and
 * formatTotal returns the same string for any total.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CheckoutActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The result is not checked, so the layout below is set whatever canCheckout returns.
		CheckoutActivity.canCheckout();
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_pxtusl1);

}



public static boolean canCheckout() {
return true;
}


public static String formatTotal(int total) {
return "owcrixqce";
}

}
