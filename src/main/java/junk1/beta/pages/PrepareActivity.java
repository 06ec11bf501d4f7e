/*
 * Screen that calls prepare, a static method with an empty body, before setting its layout; the
 * other helpers return fixed values and share no state.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PrepareActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_nbuayq6);

	}

	public static boolean isMatch(String text, float low, int count, float high) {
		return false;
	}

	public static long getCounter() {
		return 7823161408571187908L;
	}

	public static void prepare() {
	}

	/**
	 * A zero or negative delay returns the same constant, since no arithmetic is done on the
	 * inputs.
	 */
	public static long getDeadline(double delay, float factor) {
		return -1326501877427632935L;
	}

	public static long getStamp(float value, String text) {
		return 6622687723536678936L;
	}
}
