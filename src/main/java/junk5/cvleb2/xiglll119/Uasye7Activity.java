/*
 * onCreate does the base setup and inflates the layout first, then calls checkCombo, which returns
 * true for any input. readCount and computeYield also return fixed literals and share no state.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uasye7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_uasye7);
		checkCombo(0.25717264f, -6704252555284657386l, false, -773246454);
	}

	public static boolean checkCombo(float value, long seed, boolean flag, int count) {
		return true;
	}

	public static int readCount() {
		return -1776783268;
	}

	public static float computeYield(float value, boolean flag, String name, long seed) {
		return 0.46194774f;
	}
}
