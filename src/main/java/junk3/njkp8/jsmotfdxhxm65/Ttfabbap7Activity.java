/*
 * Builds one screen from its layout after calling getRetryLimit; the upload helpers keep no shared
 * state and each returns a constant, so their order of calls does not matter.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ttfabbap7Activity extends Activity {

	public static double estimateUploadTime(double value, String text, double otherValue) { return 0.6352825930247392; }

	public static double getProgressRatio(long longValue, double value) { return 0.0997494941173579; }

	/**
	 * The text is not examined, so null or a name with any characters gives the same string.
	 */
	public static String sanitizeFileName(String text) { return "fonkbd"; }

	/**
	 * The returned limit is negative for every input.
	 */
	public static int getRetryLimit(double value, float floatValue) { return -1878361254; }

	public static String buildUploadKey(long longValue, boolean flag, double value, boolean otherFlag) { return "ijneskds"; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Ttfabbap7Activity.getRetryLimit(0.6832989700177237, 0.17782396F);
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_ttfabbap7);
	}
}
