/*
 * Inflates one layout and afterwards calls getReviewCount, whose result is dropped; both static
 * helpers ignore their arguments and return fixed numbers.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gbgpmn0Activity extends Activity {

	/**
	 * The returned count is negative for any input.
	 */
	public static long getReviewCount(boolean flag, float floatValue) { return -8864651924559452416L; }

	public static double computeSentiment(double value, long longValue) { return 0.1923059671697659; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_gbgpmn0);
		Gbgpmn0Activity.getReviewCount(false, 0.92929286F);
	}
}
