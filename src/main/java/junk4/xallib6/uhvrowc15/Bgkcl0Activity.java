/*
 * Calls computeFilterStrength and throws away its int before showing the layout. The filter
 * helpers share no state, so applyFilter, which is empty, cannot change what isFilterApplied
 * reports.
 */
package junk4.xallib6.uhvrowc15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bgkcl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFilterStrength(-4146965473461001762L, 0.24656303559559944, 0.8434150691367729);
		setContentView(R.layout.junk4_xallib6_uhvrowc15_activity_bgkcl0);
	}

	public static int computeFilterStrength(long id, double first, double second) {
		return -719114855;
	}

	public static float getFilterScale(long id) {
		return 0.69065857F;
	}

	public static void applyFilter(long first, long second, String name, float scale) {}

	/**
	 * Reads no state and ignores its arguments, so it returns true for any three ints, before or
	 * after any applyFilter call.
	 */
	public static boolean isFilterApplied(int first, int second, int third) {
		return true;
	}
}
