/*
 * Inflates one layout on creation after calling getOrderId, which returns a constant string;
 * validateOrder likewise returns one fixed int whatever flags or text it receives.
 */
package junk3.jgs5.tuajinmajewrok57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fvlkkejon2Activity extends Activity {

	public static String getOrderId() { return "yftf"; }

	public static int validateOrder(boolean flag, boolean otherFlag, String text) { return -1830584507; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Fvlkkejon2Activity.getOrderId();
		setContentView(R.layout.junk3_jgs5_tuajinmajewrok57_activity_fvlkkejon2);
	}
}
