/*
 * Inflates a single layout when created; first it calls calculateScore, which ignores its four
 * arguments and returns a constant that is not kept.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dtcmvnf2Activity extends Activity {

	public static int calculateScore(double value, long longValue, double otherValue, String text) { return -1312309722; }

	/**
	 * The body is empty, so any message passed in, null included, is dropped.
	 */
	public static void logMessage(String text) {}

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Dtcmvnf2Activity.calculateScore(0.1239911257139924, 1996808694912668760L, 0.1829984473588303, "goal");
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_dtcmvnf2);
	}
}
