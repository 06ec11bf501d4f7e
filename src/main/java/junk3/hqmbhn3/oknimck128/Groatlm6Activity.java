/*
 * Sets up one screen by inflating its layout in onCreate; the three static helpers keep no state
 * and each returns a fixed number regardless of input.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Groatlm6Activity extends Activity {

	public static long currentTimestamp() { return -9208825587197244402L; }

	public static float mergeValues(String text, String otherText, long longValue) { return 0.64302766F; }

	public static float normalizeValue(double value) { return 0.9134614F; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Runs before setContentView; since mergeValues reads none of its arguments, the call
		// changes nothing the layout depends on.
		Groatlm6Activity.mergeValues("oeudxrqpnc", "qwnibsh", 5805457399366889350L);
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_groatlm6);
	}
}
