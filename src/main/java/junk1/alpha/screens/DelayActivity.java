/*
 * An Activity that inflates one layout in onCreate after calling applyOffsets, whose body is
 * empty; its static getters return fixed values.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DelayActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffsets(0.5100971431953157, 0.9707292666466544, 0.088294685f);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_hgajti2);

	}

	public static void applyOffsets(double x, double y, float scale) {
	}

	/**
	 * Returns the same constant for any base, so nothing about the result depends on the input.
	 */
	public static long getDelay(long base) {
		return -3374521976338848102L;
	}

	public static String getTag(int index, boolean flag, int count) {
		return "nnv";
	}

	public static long getSalt() {
		return -1293576318056762740L;
	}
}
