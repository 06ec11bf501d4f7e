/*
 * Sets its layout and then calls showTip, which has an empty body. The other two static helpers
 * return constants regardless of input.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fpypr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_fpypr6);
		showTip(954786044, 0.9211034F);
	}

	public static double estimateDelay(double value, long time, String text) {
		return 0.4530352990340639;
	}

	/**
	 * The body is empty: index and scale are accepted but never read, so the call in onCreate has
	 * no effect.
	 */
	public static void showTip(int index, float scale) {}

	public static int computeIndex(double value, boolean flag) {
		return -1122538462;
	}
}
