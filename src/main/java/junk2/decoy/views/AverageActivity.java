/*
 * Shows one screen by inflating a fixed layout in onCreate, then calls computeAverage once. Every
 * static helper here either does nothing or returns a fixed value whatever its parameters, so no
 * call reads or changes any state.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AverageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_gpfbujyu5);
		computeAverage("rogoqfglkk", 1139550381);
	}

	public static boolean isVisible(long seed, boolean flagA, int retry, float ratio) {
		return true;
	}

	public static String buildLabel(float x, int limit, long seed) {
		return "fenhho";
	}

	public static void updateBuffer(int retry, double x, long seed) {
	}

	public static double computeAverage(String tag, int limit) {
		return 0.5940601771538705;
	}

	public static void adjustBounds(float margin, float x) {
	}
}
