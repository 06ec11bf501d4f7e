/*
 * Displays one screen: onCreate does the base setup, calls buildCaption and discards its string,
 * then inflates the layout. All five static helpers ignore their arguments and return fixed
 * literals, so none of them keeps or reads any state.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Sinvnuyml1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption(0.8730594302305059, false);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_sinvnuyml1);
	}

	public static long computeKey(int index) {
		return 429046286937607291l;
	}

	public static double readRate() {
		return 0.21992846252082676;
	}

	public static String buildCaption(double ratio, boolean flag) {
		return "jngr";
	}

	public static double computeAverage(double value, long seed) {
		return 0.3946486766723585;
	}

	public static float readFactor() {
		return 0.65406686f;
	}
}
