/*
 * Calls computeGain first and then inflates a fixed layout when created. computeGain only returns
 * a constant, so running it before setContentView changes nothing on screen. Every static helper
 * returns a constant whatever its inputs, and countRows takes none.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class GainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeGain(0.3213766363847713, 0.6433730067958704, "wpyi", -1507875143);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_jffsei6);
	}

	public static float computeBias(float mix, int value, double rate) {
		return 0.9080508f;
	}

	public static String buildSummary(boolean flag, float weight, long seed, double level) {
		return "hlohd";
	}

	public static float computeGain(double x, double y, String tag, int retry) {
		return 0.10176402f;
	}

	public static int countRows() {
		return 1747773095;
	}
}
