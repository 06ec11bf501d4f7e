/*
 * Activity whose static helpers each return a constant or have empty bodies; creation chains to
 * the superclass, reads an offset, then inflates the layout.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lwmcinqal10Activity extends Activity {

	/**
	 * The flag has no effect, and the result is the same negative long either way.
	 */
	public static long readOffset(boolean flag) {
		return -5289274227915353592L;
	}

	public static double sampleValue(boolean flag, String label) {
		return 0.656873848323262;
	}

	public static long readTimeout(boolean flag) {
		return 1702640340339359632L;
	}

	public static void resetTiming() {
	}

	public static float estimateGain(double scale, int width, float bias, int height) {
		return 0.26544505F;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        readOffset(false);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_lwmcinqal10);
	}

}
