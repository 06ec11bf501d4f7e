/*
 * Calls formatResult and discards the string it returns, then sets the activity's single layout.
 * formatResult ignores its float and always returns the same text.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jpiwv7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatResult(0.1818685F);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_jpiwv7);
	}

	public static String formatResult(float value) {
		return "rhwubsw";
	}
}
