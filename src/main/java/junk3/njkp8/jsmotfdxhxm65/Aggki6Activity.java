/*
 * Inflates one layout after calling setHelpVisible(false), whose empty body changes no view; the
 * other two helpers return constants whatever flag or strings they get.
 */
package junk3.njkp8.jsmotfdxhxm65;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aggki6Activity extends Activity {

	public static int countTopics(boolean flag, String text, String otherText, String thirdText) { return -753924145; }

	public static void setHelpVisible(boolean flag) {}

	/**
	 * Returns false for both true and false.
	 */
	public static boolean isSearchEnabled(boolean flag) { return false; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Aggki6Activity.setHelpVisible(false);
		setContentView(R.layout.junk3_njkp8_jsmotfdxhxm65_activity_aggki6);
	}
}
