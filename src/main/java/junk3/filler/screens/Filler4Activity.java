/*
 * Shows one fixed layout on creation and only afterwards calls a long helper; since all four
 * helpers return constants and read neither arguments nor state, that order has no visible effect.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler4Activity extends Activity {
	public static float fixedFloat(int number, int otherNumber, String text, double ratio) {
		return 0.37354308F;
	}

	public static float defaultFloat(float fraction, float otherFraction, float lastFraction, double ratio) {
		return 0.8982578F;
	}

	public static boolean alwaysFalse(double ratio, boolean flag, double otherRatio, float fraction) {
		return false;
	}

	public static long fixedLong(double ratio, long value, long otherValue) {
		return -6727244190049816094L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run before the layout is set, as Activity requires.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_vmclc4);
		fixedLong(0.8484706378627254, -4376633731604809607L, 4517161056780828902L);
	}
}
