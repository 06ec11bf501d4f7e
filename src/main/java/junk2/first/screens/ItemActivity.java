/*
 * Calls addItem and then inflates its layout; addItem returns immediately without reading its
 * price, weight or quantity, so nothing is stored.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ItemActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Returns nothing and changes no state, so its order relative to setContentView does not
		// matter.
		ItemActivity.addItem(0.5111239384312342, 0.6948758F, 1923530683);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_pjcokxqi0);

}



public static void addItem(double price, float weight, int quantity) {
return ;
}

}
