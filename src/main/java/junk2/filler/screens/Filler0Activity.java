/*
 * Shows one fixed layout when the screen is created; its three static helpers each return a
 * constant and ignore any arguments, so calling them changes no state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler0Activity extends Activity {
	public static float fixedFloat() {
		return 0.305933F;
	}

	public static double fixedDouble(boolean flag, int number, double ratio) {
		return 0.654807949606325;
	}

	public static boolean alwaysTrue(double ratio, double otherRatio) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_lurkte0);
	}
}
