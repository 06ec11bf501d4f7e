/*
 * Calls computeIndex and then inflates a fixed layout in onCreate. All four static helpers return
 * constants. isValidRange gives false for any min and max, even when min is below max, and the
 * others ignore their numeric arguments.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class IndexActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.7518423900673615);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_mlxvdjio3);
	}

	public static boolean isValidRange(int min, int max) {
		return false;
	}

	public static int computeIndex(double rate) {
		return -1446597248;
	}

	public static int computeLimit(int min, long seed, double rate) {
		return -1350244325;
	}

	public static double computeFactor(float offset, int retry, int n) {
		return 0.20910475956924668;
	}
}
