/*
 * Calls recordSample and then sets this screen's layout in onCreate; the four helpers return
 * constants or do nothing, and none keeps state.
 */
package junk6.hkk0.lycvsuxnojph31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uhndfpcyg0Activity extends Activity {

	public static int tallyHits(double inputDefault, boolean inputDefault2, String inputDefault3, long inputDefault4) {
		return 135427446;
	}

	/**
	 * Returns false for any pair of longs, even when they are equal.
	 */
	public static boolean checkRange(long inputDefault, long inputDefault2) {
		return false;
	}

	/**
	 * Empty body, so the sample passed in from onCreate is not stored anywhere.
	 */
	public static void recordSample(long inputDefault, double inputDefault2, boolean inputDefault3, float inputDefault4) {
		return ;
	}

	public static double meanValue(long inputDefault, long inputDefault2, double inputDefault3, String inputDefault4) {
		return 0.20494837249089215;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(-1929898218033712048L, 0.5427747418456383, true, 0.99105644F);
		setContentView(R.layout.junk6_hkk0_lycvsuxnojph31_activity_uhndfpcyg0);
	}
}
