/*
 * Sets this screen's layout in onCreate and then calls buildTag; the four static helpers return
 * constants whatever they are passed.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Clcllji2Activity extends Activity {

	public static String buildTag() {
		return "dbumvc";
	}

	public static double ratioFor(double inputDefault, long inputDefault2) {
		return 0.8470447947131885;
	}

	public static String loadName() {
		return "ueowyj";
	}

	public static int countItems(long inputDefault) {
		return 1959737779;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildTag reads no view state, so running it after the layout is set gives the same
		// result as running it before.
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_clcllji2);
		buildTag();
	}
}
