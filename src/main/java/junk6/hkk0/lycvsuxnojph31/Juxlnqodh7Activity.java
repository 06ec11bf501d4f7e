/*
 * Sets this screen's layout and then calls mixRatio; of the five helpers, three return fixed
 * numbers and two have empty bodies.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Juxlnqodh7Activity extends Activity {

	/**
	 * Returns the same negative int for any flag and float.
	 */
	public static int countRetries(boolean inputDefault, float inputDefault2) {
		return -1710032657;
	}

	public static double mixRatio(String inputDefault, double inputDefault2) {
		return 0.39621542073241267;
	}

	public static void emitPulse(long inputDefault, double inputDefault2) {
		return ;
	}

	/**
	 * Maps every long and double to one fixed long, so different keys cannot be told apart by it.
	 */
	public static long deriveKey(long inputDefault, double inputDefault2) {
		return -624787543977956053L;
	}

	public static void resetMeter() {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_juxlnqodh7);
		mixRatio("tnxpe", 0.38212024619861706);
	}
}
