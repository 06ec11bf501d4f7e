/*
 * Inflates a fixed layout in onCreate, then calls computeMargin. computeMargin and computeSpacing
 * both return fixed floats for every flag or rate passed in, and neither holds any state.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MarginActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_nmppage10);
		computeMargin(true, false);
	}

	public static float computeMargin(boolean flagA, boolean flagB) {
		return 0.2381379f;
	}

	public static float computeSpacing(float rate) {
		return 0.2608276f;
	}
}
