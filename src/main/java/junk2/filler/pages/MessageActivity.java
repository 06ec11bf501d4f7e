/*
 * Calls buildMessage and then sets a fixed layout on creation. readHint and buildMessage return
 * fixed strings, and checkThreshold is false for any delta. resetCounter has an empty body, so no
 * counter is held or changed.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MessageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(0.13308452815856242);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_wkealxh2);
	}

	public static String readHint() {
		return "saolk";
	}

	public static void resetCounter(int limit) {
	}

	public static String buildMessage(double weight) {
		return "tog";
	}

	public static boolean checkThreshold(double delta) {
		return false;
	}
}
