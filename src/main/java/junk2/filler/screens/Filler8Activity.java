/*
 * Shows one fixed layout on creation after calling a no-argument long helper and dropping the
 * result; all four helpers return constants and ignore their parameters, so call order does not
 * matter.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler8Activity extends Activity {
	public static boolean alwaysFalse(boolean flag, float fraction, String text) {
		return false;
	}

	public static long fixedLong() {
		return -4712412222410438798L;
	}

	public static String defaultText() {
		return "dbspl";
	}

	public static String fixedText(boolean flag, double ratio, double otherRatio, long value) {
		return "vntbkvtpy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong();
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_hyvfi8);
	}
}
