/*
 * Screen that calls getMean before inflating its layout; getMean and getVariance return constants,
 * getVariance for any text, even null.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MeanActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMean();
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_gqlgmx10);

	}

	public static double getMean() {
		return 0.7348827601346265;
	}

	public static float getVariance(String text) {
		return 0.12089372f;
	}
}
