/*
 * Activity that passes a fixed label to a static helper before inflating its layout, discarding
 * the helper's result.
 */
package junk9.vjdhdl3.aukupbj43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aqxaynrhd4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		hashLabel("uebomjmk", 0.49821204F);
		setContentView(R.layout.junk9_vjdhdl3_aukupbj43_activity_aqxaynrhd4);
	}

	public static long hashChoice(boolean enabled, String text, double ratio) {
		return 8586087410800470429L;
	}

	/**
	 * No hashing is done: the text and factor are never read, so every call, even with null text,
	 * returns the same long.
	 */
	public static long hashLabel(String text, float factor) {
		return 6674339251886356158L;
	}

	public static String nameFor(int index) {
		return "dcqefgib";
	}

	public static long idFor(boolean enabled) {
		return 4647827841677084626L;
	}
}
