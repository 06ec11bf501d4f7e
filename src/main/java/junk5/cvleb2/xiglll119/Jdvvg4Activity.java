/*
 * After the base setup, onCreate calls computeDrift and drops its double, then inflates the
 * layout. Each of the four static helpers returns a fixed literal whatever its arguments, so the
 * strings and seed passed to computeDrift change nothing.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jdvvg4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDrift(false, "ubwcywwopv", "hbcyeqs", -7973844067477471873l);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_jdvvg4);
	}

	public static double computePulse(long seed, boolean flag, String name, double ratio) {
		return 0.5120983223732579;
	}

	public static double computeDrift(boolean flag, String name, String label, long seed) {
		return 0.7985415874930688;
	}

	public static long computeBand(String name, int count) {
		return 6305245504450377723l;
	}

	public static double computeWave(int count) {
		return 0.8893393618518589;
	}
}
