/*
 * Screen that calls getCount, then sets its layout; both static helpers are stateless and return
 * constants.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CountActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount(0.75978875f, -1789603457);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_lnajnqyd8);

	}

	/**
	 * A negative limit, as passed in onCreate, yields the same count.
	 */
	public static int getCount(float factor, int limit) {
		return 9056927;
	}

	public static boolean isFull(boolean strict, int capacity) {
		return false;
	}
}
