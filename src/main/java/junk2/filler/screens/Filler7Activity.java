/*
 * Shows one fixed layout on creation; the method called first has an empty body, and the other
 * helper returns a constant double whatever ratio it receives.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler7Activity extends Activity {
	public static double fixedDouble(double ratio) {
		return 0.8404691472961647;
	}

	public static void doNothing(float fraction, float otherFraction, boolean flag, double ratio) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(0.062946856F, 0.08332515F, false, 0.8144869448766147);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_lknydit7);
	}
}
