/*
 * Screen that calls isOpen and then sets its content view; both helpers are static and return
 * fixed values.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OpenActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOpen();
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_gibjqcqq4);

	}

	public static boolean isOpen() {
		return false;
	}

	/**
	 * The limit stays the same even if min exceeds max.
	 */
	public static long getLimit(double min, float factor, double max, boolean strict) {
		return -7269879587146863439L;
	}
}
