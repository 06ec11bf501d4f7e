/*
 * Shows one fixed layout on creation; its four static helpers return constants and never read
 * their parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler12Activity extends Activity {
	public static boolean alwaysFalse(float fraction, float otherFraction, boolean flag, boolean otherFlag) {
		return false;
	}

	public static float fixedFloat(float fraction, float otherFraction, float lastFraction) {
		return 0.9233772F;
	}

	public static boolean alwaysTrue(boolean flag, long value, double ratio, double otherRatio) {
		return true;
	}

	public static float defaultFloat(long value) {
		return 0.3973326F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first, as Activity requires; the next helper call
		// returns the same float for any inputs, and its result is dropped.
		super.onCreate(savedInstanceState);
		fixedFloat(0.8045109F, 0.3563637F, 0.6664438F);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_eflohe12);
	}
}
