/*
 * Activity that requests a ratio from a static helper before inflating its layout; every helper
 * returns a fixed number or string regardless of its arguments.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xldkp6Activity extends Activity {

	public static double blendWeight(boolean flag, boolean enabled, long base) {
		return 0.6559150898261207;
	}

	public static String formatCode(float seed, float size, long base) {
		return "wmrwggyxh";
	}

	public static int pickIndex(long size, int limit, long seed, double bias) {
		return 170309907;
	}

	/**
	 * The width is not read, so a call with 666797966 yields the same double as any other width.
	 */
	public static double ratioFor(int width) {
		return 0.30319120177012326;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        ratioFor(666797966);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_xldkp6);
	}

}
