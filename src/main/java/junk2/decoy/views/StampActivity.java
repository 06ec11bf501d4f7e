/*
 * Calls isNewer with two long values and then inflates a fixed layout in onCreate. isNewer returns
 * true without comparing its arguments. computeStamp, buildColor and computeOpacity likewise
 * return constants, so no call depends on an earlier one.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isNewer(-8834439550938929663l, 7090501577947421823l);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_sdloels11);
	}

	public static long computeStamp() {
		return -2772055567280558815l;
	}

	public static String buildColor(boolean flagA, boolean flagB, long seed) {
		return "xai";
	}

	public static float computeOpacity() {
		return 0.278835f;
	}

	public static boolean isNewer(long seed, long delay) {
		return true;
	}
}
