/*
 * Displays one screen: onCreate does the base setup, calls computeTilt and discards the float,
 * then inflates the layout. The static helpers ignore their parameters and return fixed literals,
 * so isActive reports true on every call.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hynnjj9Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTilt(0.4115607115775134, 1735516350);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_hynnjj9);
	}

	public static double computeBlend(boolean flag, int count, double ratio) {
		return 0.44114550782835493;
	}

	public static float computeTilt(double ratio, int count) {
		return 0.7612262f;
	}

	public static double computeCurve(long seed, float value) {
		return 0.42712327604220757;
	}

	public static boolean isActive() {
		return true;
	}
}
