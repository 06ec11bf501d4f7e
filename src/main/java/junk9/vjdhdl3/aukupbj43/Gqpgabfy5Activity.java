/*
 * Activity that only inflates its layout; onCreate never calls the static helper.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gqpgabfy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_gqpgabfy5);
	}

	/**
	 * Same value for true and false.
	 */
	public static double chooseFactor(boolean enabled) {
		return 0.39981490386050844;
	}
}
