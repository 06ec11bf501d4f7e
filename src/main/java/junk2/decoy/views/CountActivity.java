/*
 * Inflates a fixed layout in onCreate and then calls computeCount. computeCount ignores its flag,
 * offset and seed and returns the same int every time, so the call leaves the screen unchanged.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_yetqkesqe7);
		computeCount(true, 7532646427896147972l, 692540489197208414l);
	}

	public static int computeCount(boolean flag, long offset, long seed) {
		return -2020141982;
	}
}
