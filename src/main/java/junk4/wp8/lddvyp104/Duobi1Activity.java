/*
 * Sets its layout first and then calls checkLicense, dropping the result. checkLicense always
 * returns true, isExpired always returns false, and getVersionScale returns a fixed float.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Duobi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_duobi1);
		// This runs after the layout is set, but since it reads no views, the order makes no
		// difference.
		checkLicense(false, 0.04573506F, 3068532172314209606L);
	}

	public static boolean isExpired() {
		return false;
	}

	public static float getVersionScale() {
		return 0.5807526F;
	}

	public static boolean checkLicense(boolean flag, float scale, long id) {
		return true;
	}
}
