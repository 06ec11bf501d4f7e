/*
 * Activity that calls a static limit check with fixed arguments, ignores its result and inflates
 * its layout; the other helpers return constants or have empty bodies.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vlyvb6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		checkLimit(0.39943172719182984, -2086870674, 0.3933298854225594, 4586717937911650526L);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_vlyvb6);
	}

	/**
	 * Returns true for all inputs, so this check enforces no limit.
	 */
	public static boolean checkLimit(double first, int count, double second,
			long seed) {
		return true;
	}

	public static int countBands(double ratio, boolean enabled, float factor) {
		return 1625555700;
	}

	public static void rest() {
	}

	public static String tagFor(int count, boolean enabled, String text) {
		return "vkrdnwpyc";
	}

	public static void notifyLevel(float level) {
	}
}
