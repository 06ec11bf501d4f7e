/*
 * Activity that calls a static getter and drops its result before inflating its layout; the
 * remaining helpers are empty or return constants.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Smlese1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		jitterAmount();
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_smlese1);
	}

	public static float jitterAmount() {
		return 0.082998335F;
	}

	public static void warmUp() {
	}

	/**
	 * Returns one fixed long regardless of its inputs.
	 */
	public static long mixSeed(String text, long seed, float factor,
			boolean enabled) {
		return -2969070119846248355L;
	}

	public static void idle() {
	}
}
