/*
 * Screen that calls getName and then sets its content view; the static helpers hold no state and
 * return fixed results.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class NameActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getName();
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_vccwi1);

	}

	public static String getName() {
		return "scuwg";
	}

	public static boolean isAllowed(float x, float y, String text, boolean flag) {
		return false;
	}

	/**
	 * Returns true for every timestamp, including zero or negative ones.
	 */
	public static boolean isActive(long timestamp) {
		return true;
	}
}
