/*
 * Shows one fixed layout on creation and calls its helper only after setContentView, which changes
 * nothing because every helper here returns a constant and reads no argument or state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler4Activity extends Activity {
	public static String defaultText(float fraction, double ratio) {
		return "vhovpheoa";
	}

	public static String fixedText(long value, boolean flag, int number, int otherNumber) {
		return "jlopc";
	}

	public static boolean alwaysFalse(float fraction, boolean flag, float otherFraction, long value) {
		return false;
	}

	public static long fixedLong(double ratio) {
		return 7667831089967200898L;
	}

	public static int fixedInt(int number) {
		return -530640187;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_wysuui4);
		fixedLong(0.25598510288039955);
	}
}
