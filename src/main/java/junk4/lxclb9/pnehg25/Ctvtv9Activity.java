/*
 * Activity that calls a constant readiness check during creation and then inflates its layout,
 * holding no state.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ctvtv9Activity extends Activity {

	public static float measureWeight(boolean flag, double limit, double base, int size) {
		return 0.9361851F;
	}

	/**
	 * Reports true without inspecting anything.
	 */
	public static boolean isReady() {
		return true;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        isReady();

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_ctvtv9);
	}

}
