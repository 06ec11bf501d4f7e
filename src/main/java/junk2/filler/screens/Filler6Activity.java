/*
 * Shows one fixed layout on creation after calling its only helper, which returns a constant long
 * for any inputs and so leaves no state behind.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler6Activity extends Activity {
	public static long fixedLong(long value, int number, long otherValue, boolean flag) {
		return -6985686546856682292L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong(-4713343362432222231L, -1077522401, -1146400856102429219L, true);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_drlkqks6);
	}
}
