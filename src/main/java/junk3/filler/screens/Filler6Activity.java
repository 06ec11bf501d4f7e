/*
 * Shows one fixed layout on creation after calling a float helper that ignores its long argument;
 * the other helper likewise returns a constant long.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Filler6Activity extends Activity {
	public static long fixedLong(double ratio) {
		return -1014606652934776599L;
	}

	public static float fixedFloat(long value) {
		return 0.74271214F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat(423457074706119293L);
		setContentView(R.layout.junk3_be7_khincsfklhh125_activity_mjmva6);
	}
}
