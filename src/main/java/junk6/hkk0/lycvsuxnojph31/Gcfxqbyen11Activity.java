/*
 * Calls computeOffset with four arguments, then sets this screen's layout in onCreate; each of the
 * three helpers returns a single fixed value.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gcfxqbyen11Activity extends Activity {

	public static long sampleTick() {
		return 4456927112576027356L;
	}

	/**
	 * The result is the same negative int whatever the float, long, double and int are, so no
	 * arithmetic is done on them.
	 */
	public static int computeOffset(float inputDefault, long inputDefault2, double inputDefault3, int inputDefault4) {
		return -1330514475;
	}

	public static float estimateSpeed(double inputDefault, int inputDefault2, long inputDefault3) {
		return 0.68392247F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.43582147F, 7480189484644968956L, 0.7574175239510059, -1165087817);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_gcfxqbyen11);
	}
}
