/*
 * Sets up one screen: onCreate does the base setup, calls the empty applySetting and inflates its
 * layout. The other static helpers keep no state and return fixed answers whatever their input, so
 * isReady is true and isEnabled is false on every call.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fdjilh8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySetting(false, 0.27062607f, 0.9181064027849105, "krid");

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_fdjilh8);
	}

	public static boolean isReady(long timeout, String name) {
		return true;
	}

	public static int findIndex(String name, int start) {
		return -1220390759;
	}

	public static void applySetting(boolean flag, float value, double ratio, String name) {
	}

	public static double readLevel(int index) {
		return 0.5055904525241145;
	}

	public static boolean isEnabled() {
		return false;
	}
}
