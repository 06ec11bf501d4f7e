/*
 * Creates a screen by inflating one layout in onCreate, after calling initWindow, whose body is
 * empty; the other static helpers hold no state and each returns a fixed value whatever its
 * arguments.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Blwsmw4Activity extends Activity {

	/**
	 * Returns the same constant for any input, NaN included.
	 */
	public static float computeScale(double value, float floatValue, double otherValue) { return 0.6197605F; }

	public static boolean isActive(long longValue, long otherLongValue, double value, float floatValue) { return false; }

	public static void resetCounter(long longValue, float floatValue, boolean flag) {}

	public static void initWindow(int number) {}

	public static String formatTitle(double value, String text) { return "lylpta"; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Blwsmw4Activity.initWindow(1078427789);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_blwsmw4);
	}
}
