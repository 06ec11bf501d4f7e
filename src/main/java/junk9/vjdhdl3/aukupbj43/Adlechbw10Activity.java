/*
 * Activity that inflates its layout and then calls a static helper whose constant result is thrown
 * away; the other helpers likewise return fixed doubles.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Adlechbw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_adlechbw10);
		weighMix(0.44081306F, -1105690589, 0.91835773F);
	}

	/**
	 * Arguments are ignored, so a negative count gives the same result as any other.
	 */
	public static double weighMix(float first, int count, float second) {
		return 0.9373187102124855;
	}

	public static double blendLevel(int count, double ratio) {
		return 0.9526358959105692;
	}

	public static double sampleLevel(long seed) {
		return 0.25686829408919276;
	}

	public static double defaultLevel() {
		return 0.03556053367604217;
	}
}
