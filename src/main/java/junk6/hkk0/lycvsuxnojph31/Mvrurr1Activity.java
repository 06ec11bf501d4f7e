/*
 * Sets this screen's layout and then calls toRatio; the three helpers each return one constant and
 * read no state.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mvrurr1Activity extends Activity {

	/**
	 * Returns one fixed float for any double.
	 */
	public static float toRatio(double inputDefault) {
		return 0.6183076F;
	}

	public static int pickBucket(double inputDefault, boolean inputDefault2) {
		return -575986796;
	}

	public static double sampleNoise() {
		return 0.24669259126332976;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_mvrurr1);
		toRatio(0.27143260238308353);
	}
}
