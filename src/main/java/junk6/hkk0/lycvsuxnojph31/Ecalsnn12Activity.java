/*
 * Calls passesGate, then sets this screen's layout in onCreate; both helpers return constants
 * regardless of arguments.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ecalsnn12Activity extends Activity {

	/**
	 * Returns false for any float and long, so the gate does not pass for any input.
	 */
	public static boolean passesGate(float inputDefault, long inputDefault2) {
		return false;
	}

	public static float measureLevel(boolean inputDefault, long inputDefault2, float inputDefault3, double inputDefault4) {
		return 0.6294427F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		passesGate(0.3538952F, -222407363636689032L);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_ecalsnn12);
	}
}
