/*
 * Shows one fixed layout on creation after calling an empty static method, which has no effect on
 * the screen.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler10Activity extends Activity {
	public static void doNothing() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing();
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_yuunr10);
	}
}
