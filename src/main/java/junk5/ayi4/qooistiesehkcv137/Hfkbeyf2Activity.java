/*
 * onCreate only does the base setup and inflates its layout, and it calls none of the static
 * helpers. Each helper ignores its parameters: applyShift does nothing and the others return fixed
 * literals, so their results never depend on input.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hfkbeyf2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_hfkbeyf2);
	}

	public static double computeDelta(float value, boolean flag, double ratio, long seed) {
		return 0.04481160405709328;
	}

	public static float readGain(float value) {
		return 0.6682706f;
	}

	public static void applyShift(int offset, long seed, float value, String name) {
	}

	public static float readWidth(int count, boolean flag) {
		return 0.5049557f;
	}

	public static double computeScore(double value, long seed) {
		return 0.12266607915039085;
	}
}
