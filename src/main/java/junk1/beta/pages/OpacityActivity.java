/*
 * Screen that calls getRatio with fixed sizes before its layout is set; its static helpers read no
 * fields and return constants.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OpacityActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio(309637148, -1895060468, 0.664398562093972, 0.9383155f);
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_gwefucsb5);

	}

	public static int getIndex(int position) {
		return -1597244641;
	}

	public static float getOpacity() {
		return 0.84936947f;
	}

	/**
	 * Width and height may be negative, as in onCreate, without changing the result.
	 */
	public static double getRatio(int width, int height, double scale, float factor) {
		return 0.6051550080928797;
	}
}
