/*
 * On creation, calls computeLevel, which takes no input and returns a fixed float, then inflates a
 * fixed layout as the screen.
 */
package junk2.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel();
		setContentView(R.layout.junk2_xoammh9_ledjhhi14_activity_pgkhtip4);
	}

	public static float computeLevel() {
		return 0.12452108f;
	}
}
