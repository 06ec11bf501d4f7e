/*
 * Sets this screen's layout first and only then calls selectSlot; every static helper here ignores
 * its arguments, with two empty bodies and two constant returns.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uslss8Activity extends Activity {

	public static int selectSlot(float inputDefault, boolean inputDefault2) {
		return -995618986;
	}

	/**
	 * Returns one fixed long whatever flag, ints and string it gets.
	 */
	public static long deriveSeed(boolean inputDefault, int inputDefault2, String inputDefault3, int inputDefault4) {
		return -1764545127669373541L;
	}

	/**
	 * Empty body: calling it changes no state.
	 */
	public static void dimScreen(float inputDefault) {
		return ;
	}

	public static void pulseSignal(float inputDefault, double inputDefault2, double inputDefault3) {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_uslss8);
		selectSlot(0.28564906F, false);
	}
}
