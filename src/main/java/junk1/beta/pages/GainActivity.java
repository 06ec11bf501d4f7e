/*
 * Screen that calls getGain with fixed flags before inflating its layout; each static method
 * returns a constant and keeps no state between calls.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class GainActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGain(true, false, false);
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_fbnle1);

	}

	public static double getRate(long interval) {
		return 0.7040829426874838;
	}

	public static float getGain(boolean first, boolean second, boolean third) {
		return 0.5406974f;
	}

	/**
	 * A null or unparseable text still yields the constant, since text is never read.
	 */
	public static long parseDuration(String text) {
		return 248420650925044975L;
	}
}
