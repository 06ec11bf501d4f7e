/*
 * Shows one fixed layout on creation after calling its single helper, which returns a constant int
 * for any long input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler0Activity extends Activity {
	public static int fixedInt(long value) {
		return -850886537;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedInt(-7883719508074022452L);
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_jtula0);
	}
}
