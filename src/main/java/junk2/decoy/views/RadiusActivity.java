/*
 * Calls computeRadius and then inflates a fixed layout in onCreate. scaleValue, computeWeight and
 * computeRadius each return their own fixed float without reading x, key, seed or token. Null
 * strings or any numbers therefore give the same result.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RadiusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRadius(543943974, "yvioanxqwv", 0.43960053f, 0.42449218f);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_cpsrrlm9);
	}

	public static float scaleValue(float x) {
		return 0.12281537f;
	}

	public static float computeWeight(String key, long seed, double x, String token) {
		return 0.94150776f;
	}

	public static float computeRadius(int n, String key, float x, float y) {
		return 0.53824735f;
	}
}
