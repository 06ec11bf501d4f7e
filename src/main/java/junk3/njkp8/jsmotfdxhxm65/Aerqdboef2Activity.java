/*
 * Shows one layout, calling getImageRatio beforehand; the static image helpers keep no state,
 * ignore their arguments and return constants, so calls in any order give the same answers.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aerqdboef2Activity extends Activity {

	public static boolean isThumbnailReady(float floatValue, double value, int number, boolean flag) { return true; }

	/**
	 * The text is not parsed, so null or an empty string returns the same ratio.
	 */
	public static float getImageRatio(String text) { return 0.33114278F; }

	public static boolean isVisible(int number, double value) { return false; }

	/**
	 * A zero input causes no division, since the value returned is fixed.
	 */
	public static double computeAspect(float floatValue) { return 0.7234078557187853; }

	public static float getZoomLevel(boolean flag, float floatValue) { return 0.6987849F; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Aerqdboef2Activity.getImageRatio("fvfo");
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_aerqdboef2);
	}
}
