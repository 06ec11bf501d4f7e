/*
 * Builds a screen from one layout and then calls applyFilter, whose body is empty; the other
 * static helpers keep no state and return fixed values, so call order among them does not matter.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ymnbbvqv0Activity extends Activity {

	public static int countItems(boolean flag) { return 1649484648; }

	public static int indexOfEntry(boolean flag, float floatValue, int number, boolean otherFlag) { return -848500452; }

	public static long deriveSeed(double value, long longValue, long otherLongValue) { return -1250973920637308398L; }

	/**
	 * Gives back the same string for any flag or text, null included.
	 */
	public static String buildPath(boolean flag, String text) { return "poefstrf"; }

	public static void applyFilter(double value, float floatValue) {}

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_ymnbbvqv0);
		Ymnbbvqv0Activity.applyFilter(0.07669880168335008, 0.5066253F);
	}
}
