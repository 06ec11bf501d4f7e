/*
 * After the base setup, onCreate calls computeStride and discards its long, then inflates the
 * layout. All three static helpers ignore their arguments and return fixed literals, and they keep
 * no state between calls.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pkrsn3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStride(0.9671969623413503, -9000782718460106850l, "heu");

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_pkrsn3);
	}

	public static float readDensity() {
		return 0.72398555f;
	}

	public static long computeStride(double ratio, long seed, String name) {
		return 2344771586470735222l;
	}

	public static String buildPrefix(long seed, int count, int index, String name) {
		return "somhutjtf";
	}
}
