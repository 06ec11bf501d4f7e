/*
 * Calls countPasses and then sets this screen's layout in onCreate; the helpers return constants
 * or, for applyFilter, do nothing.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rfmdfse6Activity extends Activity {

	public static double readGain() {
		return 0.1262642783908522;
	}

	/**
	 * Empty body; none of its four arguments is read.
	 */
	public static void applyFilter(double inputDefault, boolean inputDefault2, long inputDefault3, boolean inputDefault4) {
		return ;
	}

	public static int countPasses() {
		return 788761960;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countPasses();
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_rfmdfse6);
	}
}
