/*
 * Creates a screen from one layout, then calls measureDistance; all three static helpers take
 * numeric or text inputs yet return constants, so their output never depends on what is passed.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ibgajr3Activity extends Activity {

	public static double estimateWeight(double value, double otherValue, long longValue, double thirdValue) { return 0.12483893220970077; }

	/**
	 * Null text or any number gives the same result, since no argument is read.
	 */
	public static double parseRatio(int number, String text, boolean flag) { return 0.21704667563329982; }

	public static float measureDistance(long longValue, double value, long otherLongValue) { return 0.036116183F; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_ibgajr3);
		Ibgajr3Activity.measureDistance(-7331269780844432194L, 0.07813139015146686, -5614118141187210969L);
	}
}
