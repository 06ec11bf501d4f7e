/*
 * Calls computeFactor and discards the double, then shows one layout. isImportable returns false
 * for any count, and computeFactor and computeDelta each return a fixed double unrelated to their
 * arguments.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Turpjbdgu8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.66210574F, 5558637306348422583L);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_turpjbdgu8);
	}

	/**
	 * Answers false for every count, zero and negative values included.
	 */
	public static boolean isImportable(int count) {
		return false;
	}

	public static double computeFactor(float scale, long id) {
		return 0.951119683175247;
	}

	public static double computeDelta(double value) {
		return 0.05967516128072192;
	}
}
