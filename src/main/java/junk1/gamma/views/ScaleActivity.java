/*
 * Screen that calls getScale with a fixed string before setting its layout; all four static
 * helpers return constants and keep no state.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale("mdxpljx");
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_dgrgut7);

	}

	public static long getStart(boolean flag, float x, float y, float z) {
		return -7028565444702616389L;
	}

	public static int getSize(double value) {
		return 245535471;
	}

	public static float getBias(double value) {
		return 0.79064965f;
	}

	/**
	 * Text is not parsed, so null or any string gives the same scale.
	 */
	public static double getScale(String text) {
		return 0.3559937693875449;
	}
}
