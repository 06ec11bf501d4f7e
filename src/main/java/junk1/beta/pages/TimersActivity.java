/*
 * Screen that calls resetTimers with two longs and then inflates its layout; recordSample and
 * resetTimers have empty bodies, and getDistance returns a constant.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TimersActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetTimers(-3905604169649556668L, -7900880671394224347L);
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_jflqfurlj4);

	}

	public static void recordSample(double value, long timestamp) {
	}

	/**
	 * Null from or to strings still give the constant.
	 */
	public static double getDistance(String from, String to) {
		return 0.5918749181351451;
	}

	public static void resetTimers(long start, long end) {
	}
}
