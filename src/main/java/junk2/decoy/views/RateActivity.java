/*
 * onCreate only inflates a fixed layout. computeRate, isSmall and isAccepted return constants for
 * any input, including null strings. recordEntry has an empty body and records nothing.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_rhyvi2);
	}

	public static float computeRate(String tag) {
		return 0.8402922f;
	}

	public static void recordEntry(int limit, double threshold, String key) {
	}

	public static boolean isSmall(float offset) {
		return false;
	}

	public static boolean isAccepted(long seed, int min, int step, String token) {
		return true;
	}
}
