/*
 * Screen that sets its layout and then calls getEndpoint; the static helpers read and write no
 * fields, so call order among them does not matter.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class EndpointActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_xtymwy6);
		getEndpoint(2038679053, 0.7124516f, 0.19822943f, 1622388152);

	}

	public static boolean isRunning() {
		return false;
	}

	public static double getFraction(boolean rounded) {
		return 0.6040267731517949;
	}

	public static float getSpeed() {
		return 0.6383186f;
	}

	public static String getHost() {
		return "uydudmqcel";
	}

	/**
	 * Returns the same string for any integers and coordinates; it builds nothing from them.
	 */
	public static String getEndpoint(int first, float x, float y, int second) {
		return "lphuhoxg";
	}
}
