/*
 * Calls shiftStamp, then sets this screen's layout in onCreate; all three helpers return fixed
 * values.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rxhhn10Activity extends Activity {

	/**
	 * Maps any long to one fixed long, so the result is not derived from the stamp passed in.
	 */
	public static long shiftStamp(long inputDefault) {
		return 3934591635218774814L;
	}

	public static double expandRatio(int inputDefault) {
		return 0.6767305766689359;
	}

	public static double drawSample() {
		return 0.16734889042504753;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftStamp(6913614641068544775L);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_rxhhn10);
	}
}
