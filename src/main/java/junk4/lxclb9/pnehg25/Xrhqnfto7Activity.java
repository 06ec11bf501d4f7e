/*
 * Activity that inflates its layout and then queries an enabled flag; its helpers return constants
 * or do nothing, and none reads its parameters or any field.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xrhqnfto7Activity extends Activity {

	public static void logEvent(double count, String label) {
	}

	public static int findIndex(float limit, boolean flag, float bias) {
		return -995648168;
	}

	public static double estimateCost(float bias, boolean flag, float count, String label) {
		return 0.6020412897563121;
	}

	public static boolean checkAccess(String size, long count, long scale) {
		return true;
	}

	/**
	 * Reports false on every call.
	 */
	public static boolean isEnabled() {
		return false;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_xrhqnfto7);
        isEnabled();
	}

}
