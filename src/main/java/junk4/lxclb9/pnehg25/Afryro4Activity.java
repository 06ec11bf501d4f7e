/*
 * Activity that runs one static helper during creation and then shows its layout; the helpers
 * return fixed values and keep no state.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Afryro4Activity extends Activity {

	/**
	 * Ignores both arguments and returns one fixed long.
	 */
	public static long computeSeed(double seed, float factor) {
		return -2168539688159410629L;
	}

	public static void adjustScale(int count, float factor) {
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeSeed(0.7433206832435444, 0.8432075F);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_afryro4);
	}

}
