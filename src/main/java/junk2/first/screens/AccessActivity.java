/*
 * Shows a single layout; onCreate calls super, then checkAccess, then sets the content view. Each
 * static helper here returns a constant and ignores its arguments.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AccessActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// checkAccess returns true whatever it is passed, and onCreate does not read the result,
		// so the layout set next is the same either way.
		AccessActivity.checkAccess("gfsyiqdcsj", 0.3395077339159813, -4794171096223356825L);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_hbfcmfqlc11);

}



public static boolean checkAccess(String name, double level, long stamp) {
return true;
}


public static double scaleValue(long value, double factor) {
return 0.20038718866877359;
}


public static String fetchGreeting() {
return "ifohwfmh";
}


public static int pickSlot(int index, double weight) {
return 369093453;
}

}
