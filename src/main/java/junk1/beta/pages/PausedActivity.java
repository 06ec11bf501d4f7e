/*
 * Screen that calls isPaused and then inflates one layout; the static methods hold no state, so
 * release and isPaused do not affect each other.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PausedActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPaused();
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_eeqkp3);

	}

	public static void release() {
	}

	/**
	 * The hash is the same constant for any seed, flag and value.
	 */
	public static int computeHash(int seed, boolean flag, float value) {
		return -2062641192;
	}

	public static boolean isPaused() {
		return false;
	}

	public static double getWeight(boolean first, boolean second, boolean third) {
		return 0.27327123004368026;
	}
}
