/*
 * Screen that calls getWidth with fixed arguments before inflating its layout; its four static
 * helpers hold no state and each returns a constant.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class WidthActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWidth("yvb", false, -847876041718089244L, true);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_yxbat2);

	}

	public static float getWidth(String text, boolean wrap, long timestamp, boolean fill) {
		return 0.13989013f;
	}

	public static float getHeight(boolean wrap, double min, double max, String text) {
		return 0.05496663f;
	}

	/**
	 * Returns false for every version, level and name, a null name included.
	 */
	public static boolean isSupported(long version, double level, String name) {
		return false;
	}

	public static String getSource(float value, long timestamp, double x, double y) {
		return "jdprdux";
	}
}
