/*
 * onCreate does the base setup and inflates the layout, and only then calls readWeight, discarding
 * its value. Each static helper ignores its arguments and returns a fixed literal, so the order in
 * which they are called makes no difference.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dagdqj7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_dagdqj7);
		readWeight();
	}

	public static float readWeight() {
		return 0.48804975f;
	}

	public static double computeMix(double left, double right, boolean flag) {
		return 0.6586683717607104;
	}

	public static float computeBias(long seed, String label, double bias, boolean flag) {
		return 0.37536424f;
	}

	public static long computeSeed(double value, int count, int index, String label) {
		return -266507739234628832l;
	}
}
