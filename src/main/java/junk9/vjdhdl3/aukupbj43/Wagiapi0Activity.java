/*
 * Activity that calls a static helper with a fixed seed, ignores the returned string and inflates
 * its layout.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wagiapi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		codeFor(4449708287173689205L);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_wagiapi0);
	}

	/**
	 * Same string for any seed.
	 */
	public static String codeFor(long seed) {
		return "bmltguip";
	}

	public static float scaleFactor() {
		return 0.54710513F;
	}
}
