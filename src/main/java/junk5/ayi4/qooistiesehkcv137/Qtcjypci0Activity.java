/*
 * After the base setup, onCreate calls computeHash and drops the result, then inflates the layout.
 * computeHash returns the same long for every float, and the other static helpers also return
 * fixed literals and share no state.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qtcjypci0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash(0.82495123f);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_qtcjypci0);
	}

	public static int readSize() {
		return -1678809485;
	}

	public static long computeHash(float value) {
		return 2285117224343209726l;
	}

	public static float computeWeight(String name, boolean flag) {
		return 0.08311206f;
	}

	public static double readAngle() {
		return 0.5798760762169622;
	}

	public static long computeToken(long seed, int count) {
		return 645158507953313304l;
	}
}
