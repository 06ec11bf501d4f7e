/*
 * Calls isReady, which always returns true, then inflates a fixed layout. logEvent has an empty
 * body, and computePosition returns a fixed long whatever its seed and flag.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ReadyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_cebyyr0);
	}

	public static boolean isReady() {
		return true;
	}

	public static void logEvent(double x, String key) {
	}

	public static long computePosition(long seed, boolean flag) {
		return 1002355470073799927l;
	}
}
