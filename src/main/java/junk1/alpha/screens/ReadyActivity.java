/*
 * Screen that calls isReady before setting its layout; every static helper returns a fixed value
 * and touches no state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ReadyActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady("glvcicm", 6188914296474836384L, 0.5576547f);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_uwncmfs7);

	}

	public static int getColor(float level) {
		return -1918877684;
	}

	public static float getAlpha(int index) {
		return 0.093189f;
	}

	public static boolean isReady(String text, long timestamp, float progress) {
		return true;
	}

	/**
	 * Returns the constant for any hits and total, so a total of zero raises no
	 * ArithmeticException.
	 */
	public static float getScore(int hits, int total) {
		return 0.68801934f;
	}
}
