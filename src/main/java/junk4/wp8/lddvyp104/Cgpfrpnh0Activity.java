/*
 * Shows one fixed layout when the activity is created. Its static helpers return constants and
 * ignore every argument, and onCreate calls isEnabled once and drops the result.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cgpfrpnh0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isEnabled always returns true and touches no views, so calling it before setContentView
		// has no effect on the layout.
		isEnabled(true, "jagg");
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_cgpfrpnh0);
	}

	public static long computeTimeout(int count, long start, String key, long end) {
		return -7544028636063299887L;
	}

	public static long computeOffset(String first, String second, long base, float scale) {
		return -4590880308250564005L;
	}

	public static String formatLabel(int count, long id, double value) {
		return "mhtnux";
	}

	public static void reset() {}

	public static boolean isEnabled(boolean flag, String name) {
		return true;
	}
}
