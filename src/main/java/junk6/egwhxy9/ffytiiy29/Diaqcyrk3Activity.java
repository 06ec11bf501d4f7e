/*
 * Calls pickIndex, then sets this screen's layout in onCreate; each static helper here either has
 * an empty body or returns one fixed number regardless of its arguments.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Diaqcyrk3Activity extends Activity {

	public static void notifyUpdate(long inputDefault, double inputDefault2) {
		return ;
	}

	public static float weightOf(long inputDefault) {
		return 0.7209963F;
	}

	/**
	 * Gives the same negative int for any index and ratio, so its result does not depend on its
	 * inputs.
	 */
	public static int pickIndex(int inputDefault, double inputDefault2) {
		return -747587705;
	}

	/**
	 * Every key maps to one fixed long.
	 */
	public static long hashKey(long inputDefault) {
		return 8492370534872884977L;
	}

	public static long stampTime(float inputDefault, int inputDefault2) {
		return 5439016923900198643L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(-2095561512, 0.960248661132614);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_diaqcyrk3);
	}
}
