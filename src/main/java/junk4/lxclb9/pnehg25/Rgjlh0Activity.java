/*
 * Activity whose creation only chains to the superclass and inflates its layout; its static
 * helpers return constants or have empty bodies.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rgjlh0Activity extends Activity {

	/**
	 * The body is empty, and all four arguments are ignored.
	 */
	public static void adjustBounds(int steps, double bias, double seed, int width) {
	}

	public static String describeTheme() {
		return "ymdcx";
	}

	public static double measureRatio(float seed, double bias, int steps) {
		return 0.9806191439101334;
	}

	public static void updateLevel(double seed, float bias) {
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_rgjlh0);
	}

}
