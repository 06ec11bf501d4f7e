/*
 * Calls formatLabel with a float, then sets this screen's layout in onCreate; both helpers return
 * constants.
 */
package junk6.egwhxy9.ffytiiy29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pfacyiuwa7Activity extends Activity {

	public static long readStamp() {
		return -1758331145096463053L;
	}

	/**
	 * The float argument does not change the returned string.
	 */
	public static String formatLabel(float inputDefault) {
		return "ysqssxbwyv";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(0.8142713F);
		setContentView(R.layout.junk6_egwhxy9_ffytiiy29_activity_pfacyiuwa7);
	}
}
