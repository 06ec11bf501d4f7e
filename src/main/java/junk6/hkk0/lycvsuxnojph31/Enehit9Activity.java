/*
 * Calls prepareView and then sets this screen's layout in onCreate; the other helpers are not
 * called from here and each returns a fixed double.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Enehit9Activity extends Activity {

	public static void queueJob(int inputDefault) {
		return ;
	}

	public static double blendRatio(int inputDefault, int inputDefault2, double inputDefault3, double inputDefault4) {
		return 0.6299891461454481;
	}

	/**
	 * Empty body, so nothing about the view changes before setContentView runs.
	 */
	public static void prepareView() {
		return ;
	}

	/**
	 * Returns one constant for any key string, null included.
	 */
	public static double lookupFactor(String inputDefault) {
		return 0.8418714895755192;
	}

	public static double gaugeLoad(int inputDefault, int inputDefault2) {
		return 0.10118511881766912;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_enehit9);
	}
}
