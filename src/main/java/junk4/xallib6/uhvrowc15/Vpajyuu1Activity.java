/*
 * Calls saveDocument, whose body is empty, and then sets its layout, so no file is written.
 * buildFileName and computeFileSize return fixed values unrelated to their inputs.
 */
package junk4.xallib6.uhvrowc15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vpajyuu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		saveDocument();
		setContentView(R.layout.junk4_xallib6_uhvrowc15_activity_vpajyuu1);
	}

	public static String buildFileName(double value) {
		return "alhxu";
	}

	public static void saveDocument() {}

	/**
	 * Returns the same int whatever length is passed, zero or negative included.
	 */
	public static int computeFileSize(long length) {
		return -1365303306;
	}
}
