/*
 * Screen that sets its layout first and only then calls getElapsed; the static helpers share no
 * state, so each result is the same on every call.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ElapsedActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_cuvtery0);
		getElapsed();

	}

	public static void notifyChange(boolean changed) {
	}

	public static String formatLabel(String text, double value, float scale, double limit) {
		return "mbcdvdv";
	}

	public static boolean isLocked() {
		return false;
	}

	/**
	 * Gives true whether strict is set or not and for any threshold, NaN included.
	 */
	public static boolean checkThreshold(boolean strict, double threshold) {
		return true;
	}

	public static long getElapsed() {
		return -1174011024791545914L;
	}
}
