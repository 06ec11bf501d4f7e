/*
 * Calls computeQuality and ignores its result before setting the layout. computeRate and
 * computeQuality return constants whatever their inputs, while setRetryCount and exportData have
 * empty bodies and store nothing.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rmaohrqqm11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeQuality(true, 0.5044503241285536, -7477778340383291123L);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_rmaohrqqm11);
	}

	public static double computeRate(float scale) {
		return 0.48660739356001936;
	}

	/**
	 * The class keeps no field, so the count passed in is not remembered between calls.
	 */
	public static void setRetryCount(int count) {}

	public static float computeQuality(boolean flag, double value, long id) {
		return 0.5410722F;
	}

	public static void exportData(boolean flag, long id) {}
}
