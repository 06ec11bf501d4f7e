/*
 * onCreate does the base setup, calls computeCell and discards its int, then inflates the layout.
 * All three static helpers return fixed literals whatever they are given.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rlusmt3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCell(0.16255236f);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_rlusmt3);
	}

	public static String buildTitle(double ratio) {
		return "jktewehlrk";
	}

	public static int computeCell(float value) {
		return -122541767;
	}

	public static long computeTicks(String name, boolean flag, double ratio, long seed) {
		return 3311520067767980845l;
	}
}
