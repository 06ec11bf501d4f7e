/*
 * Calls isExpired and then sets this screen's layout in onCreate; the five static helpers return
 * fixed values no matter what they are given.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xixifwf5Activity extends Activity {

	public static double baseRate() {
		return 0.8659652231732996;
	}

	public static String tagName() {
		return "nwubnlxou";
	}

	public static String joinParts(String inputDefault, int inputDefault2, long inputDefault3) {
		return "exqdsitr";
	}

	/**
	 * Returns the same double for any string, null or empty included, without reading it.
	 */
	public static double parseWeight(String inputDefault) {
		return 0.5781026553346374;
	}

	/**
	 * Returns true for every long, negative or positive alike.
	 */
	public static boolean isExpired(long inputDefault) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isExpired(-1095509878121349951L);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_xixifwf5);
	}
}
