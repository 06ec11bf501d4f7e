/*
 * Calls computeCount with a literal and drops the result, then displays one layout. The other
 * static helpers keep no state, read none of their parameters, and return a fixed value or
 * nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CountActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(-2047759534);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_nkqhjwhl3);
    }
	public static boolean isMatching(final String name, String data){
		boolean value = false;
		return value;
	}

	public static void logMetrics(float height, double weight, long age){
		return;
	}

	/**
	 * Returns the same negative constant for any quantity, zero or negative included.
	 */
	public static int computeCount(int quantity){
		int value = -198214121;
		return value;
	}

	public static void reportEvent(String eventName) {
		return;
	}

	public static boolean isEnabled() {
		boolean value = false;
		return value;
	}
}
