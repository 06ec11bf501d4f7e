/*
 * Shows one fixed layout on creation after calling an empty static method; the remaining helpers
 * each return a constant and never read their arguments, so none of them carries state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler13Activity extends Activity {
	public static void doNothing(long value, long otherValue, boolean flag) {}

	public static long fixedLong(float fraction) {
		return 2885579314115372653L;
	}

	public static String fixedText() {
		return "jpkb";
	}

	public static float fixedFloat(String text, long value) {
		return 0.5127739F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(-2242366373658508744L, 8612855548949033751L, false);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_qrxqcpe13);
	}
}
