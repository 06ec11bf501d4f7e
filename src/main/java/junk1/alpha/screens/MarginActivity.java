/*
 * Screen that calls getMargin and then inflates a layout; each static helper returns a constant
 * regardless of input.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MarginActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getMargin reads and changes no state, so running it before setContentView has no effect
		// on the inflated view.
		getMargin(0.71085525f, 0.04465218612572386);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_migpup4);

	}

	public static String getTitle(float size, double weight, boolean bold) {
		return "lcxetxn";
	}

	public static float getMargin(float start, double factor) {
		return 0.67010856f;
	}

	public static boolean isVisible(boolean shown, int index, float alpha) {
		return false;
	}
}
