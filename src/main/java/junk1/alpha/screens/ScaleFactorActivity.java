/*
 * Screen that calls scaleFactor with three longs and a string, then sets its layout; the helpers
 * are static, stateless and return constants.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleFactorActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(7048737533966819295L, 8362506502222738194L, -4541340377509853559L, "xrh");
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_aqufcj3);

	}

	public static float scaleFactor(long first, long second, long third, String text) {
		return 0.8895153f;
	}

	/**
	 * Returns true for every int value, negative ones included.
	 */
	public static boolean isEnabled(int value) {
		return true;
	}
}
