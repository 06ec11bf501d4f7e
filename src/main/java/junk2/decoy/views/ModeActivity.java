/*
 * Calls buildMode and then sets a fixed layout when created. Each static helper returns a
 * constant: isMatch is false, and isAllowed and isEnabledFlag are true for any input, including a
 * null token. buildMode returns the same string for either flag.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ModeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMode(false);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_pfolx8);
	}

	public static boolean isMatch(double level, int size) {
		return false;
	}

	public static float computeMix(long seed, float margin, float rate) {
		return 0.16900313f;
	}

	public static boolean isAllowed(int block, String token, long seed) {
		return true;
	}

	public static boolean isEnabledFlag(boolean flag) {
		return true;
	}

	public static String buildMode(boolean flag) {
		return "hlua";
	}
}
