/*
 * Creates a screen from one layout and afterwards calls recordPayment; the five static helpers
 * keep no state between calls and each returns a constant, so repeated or reordered calls give
 * identical results.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lhqjycjy3Activity extends Activity {

	public static float calculateCharge(String text, long longValue, double value) { return 0.37438363F; }

	/**
	 * Returns true for every input, including NaN values, because no argument is checked.
	 */
	public static boolean isAuthorized(float floatValue, double value, double otherValue) { return true; }

	public static double getRefundRate(long longValue, String text, String otherText, boolean flag) { return 0.6116817792556143; }

	public static int countRetries(boolean flag, double value, double otherValue, boolean otherFlag) { return -1273819684; }

	/**
	 * Neither string is read, so null or duplicate text changes nothing.
	 */
	public static int recordPayment(String text, String otherText, long longValue) { return 449036498; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_lhqjycjy3);
		Lhqjycjy3Activity.recordPayment("uglgdhaw", "nrdagmeadu", 8173645953200625613L);
	}
}
