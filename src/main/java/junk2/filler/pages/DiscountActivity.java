/*
 * Calls computeDiscount with both flags false, then inflates a fixed layout. Each helper returns a
 * constant regardless of input. parseAmount does not parse its string, and matchesPattern is true
 * for any strings, null included. computeTax and computeTotal ignore their numbers.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DiscountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDiscount(false, false);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_xkykracd0);
	}

	public static double parseAmount(String flag) {
		return 0.8888794881593874;
	}

	public static float computeTax(double n, float boost, int retry) {
		return 0.83205754f;
	}

	public static float computeDiscount(boolean flagA, boolean flagB) {
		return 0.121691465f;
	}

	public static boolean matchesPattern(String flag, String token) {
		return true;
	}

	public static double computeTotal(double rate, int step) {
		return 0.07636808915036863;
	}
}
