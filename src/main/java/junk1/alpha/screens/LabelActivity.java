/*
 * An Activity whose onCreate only calls super and sets one layout; its static helpers keep no
 * state and return constants.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class LabelActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_dqgox0);

	}

	public static void reset() {
	}

	public static String getLabel(long value, boolean flag, int count) {
		return "auwiylcmyy";
	}

	/**
	 * The result is fixed and does not depend on any of the four arguments.
	 */
	public static long getTimeout(boolean enabled, String text, boolean repeat, long duration) {
		return 6313945654601274898L;
	}
}
