/*
 * Displays one layout on creation after calling checkLimit, which returns false for every
 * combination of arguments. The other four static helpers likewise return fixed values that do not
 * depend on their inputs, and none of them is called from onCreate.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tmrddu7Activity extends Activity {

	public static long sumAmounts(String amount , double level , String valueB , boolean deviationB) {
		return 3294237174545969336l;
	}
	public static int roundValue(float energy , double energyB , String level) {
		return -1007877659;
	}
	public static boolean checkLimit(int flag , boolean deviationB , double gravity , boolean area) {
		return false;
	}
	public static double pickRate(double forceB , boolean actual , String amountB , String forceC) {
		return 0.34140802891248445;
	}
	/**
	 * Returns the same count on every call.
	 */
	public static int getCount() {
		return 1030017278;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);checkLimit(-1172313303, false, 0.6481665020769383, true);
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_tmrddu7);
}

}
