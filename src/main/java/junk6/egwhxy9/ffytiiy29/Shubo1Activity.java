/*
 * Calls adjustWeight and then sets this screen's layout in onCreate; the helpers do nothing or
 * return one fixed int.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Shubo1Activity extends Activity {

	public static void adjustWeight(double inputDefault) {
		return ;
	}

	/**
	 * Yields the same negative int for any string, int, flag and double.
	 */
	public static int computeScore(String inputDefault, int inputDefault2, boolean inputDefault3, double inputDefault4) {
		return -1419167138;
	}

	public static void flushBuffer() {
		return ;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustWeight(0.3866594940777196);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_shubo1);
	}
}
