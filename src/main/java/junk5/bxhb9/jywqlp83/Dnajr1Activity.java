/*
 * onCreate does the base setup and calls checkWindow, which returns true even for the negative
 * count passed here, then inflates the layout. readOffset and computeWindow return fixed literals.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dnajr1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkWindow(0.32535076f, true, -1539694943);

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_dnajr1);
	}

	public static double readOffset() {
		return 0.07285964168816828;
	}

	public static long computeWindow(int start, boolean flag, int end, String name) {
		return 6319777936205604904l;
	}

	public static boolean checkWindow(float value, boolean flag, int count) {
		return true;
	}
}
