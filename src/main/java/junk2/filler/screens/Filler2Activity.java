/*
 * Shows one fixed layout on creation; the int helper called first ignores its double, int and two
 * string arguments and returns a constant, so its dropped result does not affect the screen, and
 * the other helpers likewise return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler2Activity extends Activity {
	public static float fixedFloat(float fraction, boolean flag, int number) {
		return 0.94412804F;
	}

	public static int fixedInt(double ratio, int number, String text, String otherText) {
		return -1780891498;
	}

	public static String fixedText() {
		return "pebjhf";
	}

	public static boolean alwaysFalse(double ratio, boolean flag, boolean otherFlag) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(0.11261724177491761, 1690830989, "jupadtjms", "ebfdgstncy");
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_ovgrv2);
	}
}
