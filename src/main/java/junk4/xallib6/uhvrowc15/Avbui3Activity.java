/*
 * Calls getAspectRatio and drops its float before setting the layout. getAspectRatio,
 * computeCropSize and buildCropLabel all ignore their double argument and return fixed values.
 */
package junk4.xallib6.uhvrowc15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Avbui3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAspectRatio(0.8432414087285471);
		setContentView(R.layout.junk4_xallib6_uhvrowc15_activity_avbui3);
	}

	/**
	 * Returns the same float for any value, NaN and zero included.
	 */
	public static float getAspectRatio(double value) {
		return 0.54539007F;
	}

	public static int computeCropSize(double value) {
		return 1949414007;
	}

	public static String buildCropLabel(double value) {
		return "cmwbtfvecs";
	}
}
