/*
 * Builds one screen: onCreate does the base setup and inflates the layout, then calls
 * computeEnergy and drops its double. resetState has an empty body, and computeEnergy and
 * computeVolume return fixed literals whatever they receive.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ubbifv2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_ubbifv2);
		computeEnergy(7744558996215812581l, false, 0.6578573432818846, -760446585);
	}

	public static double computeEnergy(long seed, boolean flag, double ratio, int count) {
		return 0.24783243796596754;
	}

	public static void resetState() {
	}

	public static int computeVolume(double ratio, float value, long seed) {
		return -1475778467;
	}
}
