/*
 * Activity that calls a single static helper with fixed arguments, ignores its long result and
 * inflates its layout.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Atmodtsi7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		computeWindow("njwapiguj", true, 0.8119455942656798, 0.063253105F);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_atmodtsi7);
	}

	/**
	 * Returns one constant for all inputs.
	 */
	public static long computeWindow(String text, boolean enabled,
			double ratio, float factor) {
		return -3232428767473830110L;
	}
}
