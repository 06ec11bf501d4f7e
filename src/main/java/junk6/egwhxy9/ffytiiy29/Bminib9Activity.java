/*
 * Shows this screen's layout once onCreate has run resetState; every static helper ignores its
 * arguments and either returns a constant or does nothing.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bminib9Activity extends Activity {

	/**
	 * Returns the same negative long for any arguments, so callers cannot tell inputs apart by its
	 * result.
	 */
	public static long fetchCount(String inputDefault, int inputDefault2, float inputDefault3, int inputDefault4) {
		return -4439332029008011354L;
	}

	public static void logEvent(String inputDefault, long inputDefault2, int inputDefault3) {
		return ;
	}

	public static boolean isReady(long inputDefault, double inputDefault2, long inputDefault3, double inputDefault4) {
		return false;
	}

	/**
	 * Has an empty body, so the call from onCreate changes no state before the layout is set.
	 */
	public static void resetState(int inputDefault) {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState(1457843490);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_bminib9);
	}
}
