/*
 * Shows one fixed layout on creation after calling a long helper whose four arguments are never
 * read; both helpers return constant longs, so the dropped result changes nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler2Activity extends Activity {
	public static long fixedLong(double ratio, long value, String text, long otherValue) {
		return 125740603024996760L;
	}

	public static long defaultLong(int number, float fraction) {
		return 1190053396880778806L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong(0.343509825877233, -4188531505160841092L, "gjo", -6546214759348313142L);
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_qhvinen2);
	}
}
