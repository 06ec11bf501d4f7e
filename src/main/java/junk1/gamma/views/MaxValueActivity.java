/*
 * Screen that sets its layout and afterwards calls getMaxValue; getMaxValue and getRadius each
 * return a fixed float with no stored state.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class MaxValueActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_lnitwtm5);
		getMaxValue();

	}

	public static float getRadius() {
		return 0.2821383f;
	}

	public static float getMaxValue() {
		return 0.7799521f;
	}
}
