/*
 * Activity that runs a static validity check on a fixed int and then inflates its layout whatever
 * the check returns.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Seyhky2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isValid(1980186391);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_seyhky2);
	}

	public static double biasFor(boolean enabled) {
		return 0.8333193988131855;
	}

	public static void flush() {
	}

	/**
	 * Returns false for every value; the argument is not examined.
	 */
	public static boolean isValid(int value) {
		return false;
	}

	public static double baseWeight() {
		return 0.709829642807876;
	}

	public static void adjust(long first, double ratio, long second,
			float factor) {
	}
}
