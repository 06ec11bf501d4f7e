/*
 * Shows one screen. onCreate runs the base setup, calls computeAverage once with literal arguments
 * and discards the result, then inflates its layout. The static helpers keep no state, and each
 * returns a fixed constant or nothing, whatever arguments it gets.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class AverageActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(0.52981186f, 488998171509159544l);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_schfk9);
    }
	/**
	 * Both arguments are ignored, so every call returns the same constant, whatever initial and
	 * count hold.
	 */
	public static double computeAverage(final float initial, final long count){
		double value = 0.863863441745426d;
		return value;
	}

	public static float computeBalance(boolean isLoading, double amount, String suffix, double value){
		float balance = 0.45146775f;
		return balance;
	}

	public static void saveRecord(float key, String token, String userId) {
		return;
	}

	public static float computeThreshold (int balance, String index, float value) {
		float value1 = 0.052383423f;
		return value1;
	}
}
