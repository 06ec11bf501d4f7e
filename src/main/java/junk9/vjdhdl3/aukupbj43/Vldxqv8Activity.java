/*
 * Activity that calls a static converter with a fixed seed, discards the float and inflates its
 * layout.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vldxqv8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		toFraction(-5780981280581313954L);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_vldxqv8);
	}

	public static float sumWeights(String text, double ratio, float factor) {
		return 0.936562F;
	}

	/**
	 * Gives about 0.345 for any seed.
	 */
	public static float toFraction(long seed) {
		return 0.34544724F;
	}
}
