/*
 * Calls toggleFlash and then sets this screen's layout in onCreate; the helpers either do nothing
 * or, for verifyPair, return true.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xbcojjvft10Activity extends Activity {

	public static void toggleFlash(boolean inputDefault, float inputDefault2) {
		return ;
	}

	public static void primeBuffers() {
		return ;
	}

	/**
	 * Returns true for every double, float and flag, so any check built on it passes.
	 */
	public static boolean verifyPair(double inputDefault, float inputDefault2, boolean inputDefault3) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleFlash(false, 0.34223467F);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_xbcojjvft10);
	}
}
