/*
 * Shows one fixed layout on creation; beforehand it calls a float helper and drops its result, and
 * that helper, like the others here, ignores its parameters and returns a fixed value or nothing.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler1Activity extends Activity {
	public static void doNothing(String text, boolean flag, int number) {}

	public static float defaultFloat() {
		return 0.32176614F;
	}

	public static float fixedFloat(long value, double ratio, double otherRatio, int number) {
		return 0.34020513F;
	}

	public static String fixedText(boolean flag, int number, float fraction) {
		return "uewyxytu";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(-2420575949909419991L, 0.021705916357382726, 0.5619540857342972, 12876104);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_dgrcjjeqg1);
	}
}
