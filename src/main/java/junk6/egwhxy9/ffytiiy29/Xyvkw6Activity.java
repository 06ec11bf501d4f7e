/*
 * Calls rollSeed and then sets this screen's layout in onCreate; each helper either returns one
 * constant long or has an empty body.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xyvkw6Activity extends Activity {

	/**
	 * Gives the same long for any flags, string and float, so it does not vary between calls.
	 */
	public static long rollSeed(boolean inputDefault, boolean inputDefault2, String inputDefault3, float inputDefault4) {
		return -8747485082812286912L;
	}

	/**
	 * Empty body; none of its arguments is stored.
	 */
	public static void commitState(boolean inputDefault, long inputDefault2, boolean inputDefault3, float inputDefault4) {
		return ;
	}

	public static void warmUp() {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rollSeed(false, false, "iwnysxphte", 0.08529812F);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_xyvkw6);
	}
}
