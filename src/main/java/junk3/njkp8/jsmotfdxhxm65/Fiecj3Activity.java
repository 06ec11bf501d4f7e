/*
 * Inflates one layout, then calls getRatingWeight; the rating helpers share no state, logRating
 * has an empty body, and the others return constants regardless of input.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fiecj3Activity extends Activity {

	public static void logRating(double value, int number, boolean flag, float floatValue) {}

	/**
	 * No averaging happens, because the flag and value are ignored.
	 */
	public static double averageRating(double value, boolean flag) { return 0.008433068030740842; }

	public static float getRatingWeight(double value) { return 0.7506477F; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_fiecj3);
		Fiecj3Activity.getRatingWeight(0.8176019822031189);
	}
}
