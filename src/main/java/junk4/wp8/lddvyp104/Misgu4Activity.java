/*
 * Calls hashPassword before showing its layout and discards the result. hashPassword returns one
 * long constant for any text, so equal and different inputs give the same value, and buildToken
 * returns a fixed string.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Misgu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashPassword("digfjngxen");
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_misgu4);
	}

	public static long hashPassword(String text) {
		return 5695185949008321245L;
	}

	public static String buildToken(String text, int count, boolean flag) {
		return "ammdmxp";
	}
}
