/*
 * Sets this screen's layout and then calls scaleLevel; both helpers return fixed values whatever
 * they are passed.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mivdlmcla2Activity extends Activity {

	/**
	 * Gives the same float for any int and long.
	 */
	public static float scaleLevel(int inputDefault, long inputDefault2) {
		return 0.74933654F;
	}

	public static double weighBias(boolean inputDefault, int inputDefault2) {
		return 0.9140008057621726;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_mivdlmcla2);
		scaleLevel(1982769274, -2699811783082930854L);
	}
}
