/*
 * Calls acceptInput with a string and a double, then sets this screen's layout in onCreate; all
 * three helpers return fixed values.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Chspl8Activity extends Activity {

	public static long issueTicket(String inputDefault, float inputDefault2, boolean inputDefault3) {
		return 8349255423754162677L;
	}

	/**
	 * Returns false for any string and double, so every input is turned down by this check.
	 */
	public static boolean acceptInput(String inputDefault, double inputDefault2) {
		return false;
	}

	/**
	 * Scores every string, null or empty included, with the same float.
	 */
	public static float scoreText(String inputDefault) {
		return 0.82756656F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		acceptInput("qnqaasv", 0.18993756067691525);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_chspl8);
	}
}
