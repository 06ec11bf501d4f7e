/*
 * Calls buildLabel and then sets this screen's layout in onCreate; each helper returns a single
 * constant.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Trryi3Activity extends Activity {

	/**
	 * Returns one negative long for any rate.
	 */
	public static long timeFromRate(double inputDefault) {
		return -7178406407870924716L;
	}

	public static int bucketFor(double inputDefault, long inputDefault2) {
		return 172208447;
	}

	public static String buildLabel() {
		return "vewabc";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_trryi3);
	}
}
