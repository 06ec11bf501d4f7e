/*
 * Shows one fixed layout on creation after calling an int helper with two flags it never reads;
 * both helpers return constants for any input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler5Activity extends Activity {
	public static int fixedInt(boolean flag, boolean otherFlag) {
		return 1378467656;
	}

	public static long fixedLong(boolean flag, long value, int number, float fraction) {
		return -5359787514441765497L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(false, true);
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_saoscvw5);
	}
}
