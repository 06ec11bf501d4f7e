/*
 * Shows one fixed layout on creation; the static method called first has an empty body, and the
 * two other helpers return constants whatever their input.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler3Activity extends Activity {
	public static String fixedText(int number) {
		return "jflgyt";
	}

	public static void doNothing(int number, double ratio) {}

	public static int fixedInt(boolean flag) {
		return -981044114;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(1242579075, 0.9896185572275535);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_bdxxuo3);
	}
}
