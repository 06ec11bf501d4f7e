/*
 * Shows one fixed layout on creation after calling a helper that always returns true; the other
 * helper returns a constant int for any input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler3Activity extends Activity {
	public static int fixedInt(String text, long value, float fraction, long otherValue) {
		return 14446070;
	}

	public static boolean alwaysTrue() {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alwaysTrue();
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_qsedaapki3);
	}
}
