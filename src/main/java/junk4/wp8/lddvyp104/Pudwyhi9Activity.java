/*
 * Calls getDefaultPlan and drops the string, then sets the single layout. validateForm has an
 * empty body, and getDefaultPlan returns the same string on every call.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pudwyhi9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultPlan();
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_pudwyhi9);
	}

	public static void validateForm() {}

	public static String getDefaultPlan() {
		return "iavn";
	}
}
