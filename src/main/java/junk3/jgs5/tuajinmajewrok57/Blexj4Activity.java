/*
 * Inflates one layout on creation after calling formatPrice; the static pricing helpers share no
 * fields and each returns a constant, so none depends on another or on earlier calls.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Blexj4Activity extends Activity {

	public static float getDiscount(int number, boolean flag, double value) { return 0.44786155F; }

	/**
	 * The float is never read, so every price yields the same string.
	 */
	public static String formatPrice(float floatValue) { return "nuud"; }

	public static double getCurrency(boolean flag, String text) { return 0.7377871718786577; }

	public static double getTaxRate() { return 0.7796630617544442; }

	public static String getShippingLabel(boolean flag) { return "oehxxrqw"; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Blexj4Activity.formatPrice(0.67563504F);
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_blexj4);
	}
}
