/*
 * Shows one fixed layout on creation after calling an int helper whose result is dropped; that
 * helper, like the others, ignores its arguments, so the string and numbers passed to it have no
 * effect on the screen.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler5Activity extends Activity {
	public static void doNothing(int number, boolean flag) {}

	public static double fixedDouble(boolean flag, float fraction, int number, int otherNumber) {
		return 0.017046652603269208;
	}

	public static int fixedInt(long value, long otherValue, String text, double ratio) {
		return 945838165;
	}

	public static float fixedFloat() {
		return 0.59161144F;
	}

	public static int defaultInt(boolean flag, int number, String text) {
		return -1770454270;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultInt(false, -755685864, "nllya");
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_jxecnpy5);
	}
}
