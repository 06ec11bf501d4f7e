/*
 * Calls initDisplay, then sets this screen's layout in onCreate; the helpers return fixed floats
 * or do nothing.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xyjvwnfyx5Activity extends Activity {

	public static float baseWeight() {
		return 0.84420073F;
	}

	public static float offsetBias() {
		return 0.52692F;
	}

	/**
	 * Empty body, so nothing is set up before the layout is applied.
	 */
	public static void initDisplay() {
		return ;
	}

	public static float scaleRatio(double inputDefault, int inputDefault2, int inputDefault3) {
		return 0.020989478F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initDisplay();
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_xyjvwnfyx5);
	}
}
