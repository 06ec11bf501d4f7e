/*
 * Sets this screen's layout first and then calls weighValue; the four helpers return constants and
 * keep no state between calls.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Haepvmlwc4Activity extends Activity {

	public static int reserveCount(int inputDefault, boolean inputDefault2, float inputDefault3, int inputDefault4) {
		return 506585174;
	}

	/**
	 * Returns the same positive int for any two names, equal or not, so it does not order strings
	 * the way a comparator result would.
	 */
	public static int compareNames(String inputDefault, String inputDefault2) {
		return 114573986;
	}

	public static double readBias() {
		return 0.7948448910669178;
	}

	/**
	 * Returns one fixed double for any inputs.
	 */
	public static double weighValue(double inputDefault, float inputDefault2, String inputDefault3) {
		return 0.05154762772528165;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_haepvmlwc4);
		weighValue(0.45275665715228075, 0.85728693F, "kclpeyg");
	}
}
