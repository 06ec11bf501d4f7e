/*
 * Activity that sets its layout first and only then calls a static helper whose constant result is
 * discarded.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qiiaycc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_qiiaycc2);
		stampTime(0.8438241F);
	}
	public static int countSteps(float factor){return 2078368739;}
	public static double weighText(String text){return 0.7646935051115603;}
	/**
	 * Returns the same long for any factor; no clock is read.
	 */
	public static long stampTime(float factor){return 4102194068983392109L;}
}
