/*
 * Runs mixValue once and then applies this screen's layout; both helpers return fixed numbers and
 * read no state.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fklsixc0Activity extends Activity {

	/**
	 * Returns one constant long whether the flag is true or false and whatever the float and int
	 * are.
	 */
	public static long mixValue(boolean inputDefault, float inputDefault2, int inputDefault3) {
		return 8289819684341012764L;
	}

	public static double samplePoint() {
		return 0.3410483059246101;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValue(false, 0.36961323F, 1678602546);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_fklsixc0);
	}
}
