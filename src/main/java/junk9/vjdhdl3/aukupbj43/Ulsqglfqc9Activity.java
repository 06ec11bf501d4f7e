/*
 * Activity that calls a static helper with two fixed doubles, ignores the long it returns and
 * inflates its layout.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ulsqglfqc9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		combineKey(0.5375281947479108, 0.9588463873145655);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_ulsqglfqc9);
	}

	/**
	 * Neither double is read.
	 */
	public static long combineKey(double first, double second) {
		return -6066339177737586303L;
	}
}
