/*
 * Shows one layout, calling getTotal first; the static helpers read no arguments and no shared
 * state, and submitOrder has an empty body, so nothing is sent or saved.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dgehr5Activity extends Activity {

	public static float computeFee(int number, long longValue, long otherLongValue, int otherNumber) { return 0.8110411F; }

	public static double getTotal() { return 0.9920967580221268; }

	/**
	 * Any value, including NaN, is accepted and ignored.
	 */
	public static void submitOrder(double value) {}

	public static String getStatusText(float floatValue) { return "ukjspey"; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Dgehr5Activity.getTotal();
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_dgehr5);
	}
}
