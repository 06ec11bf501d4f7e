/*
 * Calls labelText, which returns the same string on every call, then sets the layout for this
 * screen in onCreate.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Bpodjy11Activity extends Activity {

	public static String labelText() {
		return "xthtbcfnyl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_bpodjy11);
	}
}
