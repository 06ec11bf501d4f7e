/*
 * Shows one fixed layout on creation; the method called first has an empty body, so its string,
 * long and float arguments go nowhere, and the other helper returns a constant long.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler9Activity extends Activity {
	public static long sumSpan(double tolerance, int offset, long endTs, long key) { return 3096677117052374365L; }
	public static void applyOffset(boolean left, java.lang.String key, long size, float count) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(false, "rwbxmcn", 4555773735567173652L, 0.21111F);
		setContentView(R.layout.junk2_yaytlo5_lxnnnyauc101_activity_xphxobv9);
	}
}
