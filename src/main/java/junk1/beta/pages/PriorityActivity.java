/*
 * Screen whose onCreate only sets one layout; its static helpers are not called here and each
 * returns a constant.
 */
package junk1.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class PriorityActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_uhe5_irqnxtruafy133_activity_qnxnwq2);

	}

	/**
	 * Returns false for any timestamp and lifetime, and null strings are accepted.
	 */
	public static boolean isExpired(long timestamp, double lifetime, String first, String second) {
		return false;
	}

	public static int getPriority(boolean urgent, String text, long timestamp) {
		return -244286137;
	}

	public static String getMode(int index, float level) {
		return "hqgdt";
	}
}
