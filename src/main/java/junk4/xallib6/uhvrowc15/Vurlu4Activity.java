/*
 * Calls buildShareText and discards the string before setting its layout. None of the three share
 * helpers reads its parameters, and each returns a constant, so the values passed in onCreate have
 * no effect.
 */
package junk4.xallib6.uhvrowc15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vurlu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildShareText(0.9982315F, 0.13336092F, true, 0.5795450969566154);
		setContentView(R.layout.junk4_xallib6_uhvrowc15_activity_vurlu4);
	}

	public static long computeShareDelay(long time, double value, int count) {
		return 7455992408631800555L;
	}

	public static String getShareTarget() {
		return "inq";
	}

	/**
	 * Returns the same text for any pair of floats, flag and double.
	 */
	public static String buildShareText(float first, float second, boolean flag, double value) {
		return "ythoqvyg";
	}
}
