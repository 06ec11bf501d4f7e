/*
 * Activity that calls an empty static helper with fixed arguments before inflating its layout.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fasvuurv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		configure(6782138543103771131L, 0.890951833432428, 0.9929388360049585, 0.0041847825F);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_fasvuurv4);
	}
	public static void configure(long seed, double first, double second, float weight){}
	/**
	 * Returns true for every input; neither argument is read.
	 */
	public static boolean isReady(double ratio,long seed){return true;}
}
