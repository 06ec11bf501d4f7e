/*
 * Activity that builds a label through a static helper while it is being created, then displays
 * its layout; its helpers keep no state.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gypecsvq3Activity extends Activity {

	public static double computeRate(double factor, float bias, long seed) {
		return 0.9603221968307589;
	}

	/**
	 * Returns the same fixed string for any count, bias and flag.
	 */
	public static String buildLabel(int count, float bias, boolean flag) {
		return "tdsqdetnie";
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        buildLabel(2092891746, 0.8336109F, false);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_gypecsvq3);
	}

}
