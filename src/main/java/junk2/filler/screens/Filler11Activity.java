/*
 * Shows one fixed layout on creation; the static helpers read none of their parameters, so the
 * call made before the layout is set has no effect.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler11Activity extends Activity {
	public static void doNothing(String text, String otherText, double ratio, int number) {}

	public static int fixedInt(boolean flag, float fraction, long value) {
		return -1436981735;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(true, 0.78609514F, 4610186246057040562L);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_yogee11);
	}
}
