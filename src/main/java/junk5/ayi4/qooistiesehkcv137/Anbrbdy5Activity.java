/*
 * Builds one screen: onCreate does the base setup, calls computeStamp and drops its long, then
 * inflates the layout. computeCode, buildLabel, readRatio and computeStamp each return a fixed
 * literal whatever they are passed, and applyOption has an empty body.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Anbrbdy5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base onCreate has to run before setContentView, and Activity throws if an override
		// skips it.
		super.onCreate(savedInstanceState);
		computeStamp(false, 88930600, 5309272212863235509l);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_anbrbdy5);
	}

	public static int computeCode(float ratio, double weight, String label) {
		return 1434719402;
	}

	public static String buildLabel(int count, int index, int limit) {
		return "ciky";
	}

	public static void applyOption(String name, float scale, boolean enabled) {
	}

	public static double readRatio() {
		return 0.37216630757236935;
	}

	public static long computeStamp(boolean flag, int count, long seed) {
		return 715495159931113852l;
	}
}
