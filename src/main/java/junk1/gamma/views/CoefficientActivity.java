/*
 * Screen that calls getCoefficient with a fixed float before inflating its layout; getCoefficient
 * returns one constant for any value, NaN included.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class CoefficientActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCoefficient(0.42529047f);
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_nrbsttekk9);

	}

	public static double getCoefficient(float value) {
		return 0.1296175453185877;
	}
}
