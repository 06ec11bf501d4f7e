/*
 * Activity that calls a static flag check before inflating its layout, but the flag's value is not
 * used, so the layout is set either way.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rpxxac3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_rpxxac3);
	}

	public static float fractionOf(long seed) {
		return 0.66883385F;
	}

	public static int offsetFor(float factor, int count) {
		return -69744874;
	}

	public static double ratioOf(String first, String second, String third) {
		return 0.017989289587483914;
	}

	/**
	 * Always false; it reads no state, so every caller sees the same answer.
	 */
	public static boolean isActive() {
		return false;
	}

	public static double estimateLoad(boolean first, long firstSeed,
			boolean second, long secondSeed) {
		return 0.5256510378421148;
	}
}
