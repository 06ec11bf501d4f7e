/*
 * Sets its layout and afterwards calls formatName, whose result is dropped. formatName,
 * getAvatarScale and computeLevel each return a fixed value and read none of their parameters.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kwbclu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_kwbclu3);
		formatName(0.113749325F, 0.5329929520234421, "smsvjlh");
	}

	/**
	 * Returns the same string for any scale, value or name, a null name included, because none of
	 * the arguments is used.
	 */
	public static String formatName(float scale, double value, String name) {
		return "lmbw";
	}

	public static float getAvatarScale() {
		return 0.71796685F;
	}

	public static int computeLevel(int count, double value) {
		return 174442417;
	}
}
