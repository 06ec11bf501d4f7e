/*
 * Sets this screen's layout in onCreate after one call to checkToken; both static helpers return a
 * fixed value whatever their arguments.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bfimgln12Activity extends Activity {

	public static float scaleFactor(double inputValue, int inputDefault, long inputDefault2) {
		return 0.8642889F;
	}

	/**
	 * Returns false for every int and string, so the call in onCreate leaves nothing changed
	 * before the layout is set.
	 */
	public static boolean checkToken(int inputDefault, String inputDefault2) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkToken(-684784880, "quokyddx");
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_bfimgln12);
	}
}
