/*
 * Builds one screen from its layout after calling isMuted; the five static helpers are
 * independent, read none of their arguments and return fixed values, so no call order is required.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Uklcbany1Activity extends Activity {

	public static int countUnread(boolean flag, boolean otherFlag, boolean thirdFlag) { return -1560916725; }

	/**
	 * Returns true for every combination of inputs, so passing false for the flag still yields
	 * true.
	 */
	public static boolean isMuted(long longValue, float floatValue, boolean flag, double value) { return true; }

	public static float scoreMessage(float floatValue, double value, String text, double otherValue) { return 0.48573726F; }

	public static float getAverageDelay() { return 0.8407803F; }

	/**
	 * Null text or any numbers produce the same long.
	 */
	public static long buildThreadId(float floatValue, String text, int number, long longValue) { return 3731662816528128339L; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Uklcbany1Activity.isMuted(-6423038218337224229L, 0.2697314F, true, 0.03700311509927123);
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_uklcbany1);
	}
}
