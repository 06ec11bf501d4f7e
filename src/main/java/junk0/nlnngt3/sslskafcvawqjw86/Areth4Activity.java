/*
 * Shows one screen: onCreate runs the framework setup, calls measureWeight and drops its result,
 * then inflates its layout; the four static methods return fixed constants and read no state or
 * arguments.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Areth4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureWeight("pqxu", true);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_areth4);
	}
	
	/**
	 * Returns the same float for any depth, min and flag; nothing is computed from the inputs.
	 */
	public static float scaleFactor(double newDepth, double newMin, boolean newOk){
		return (float) 0.21141225;
	}
	
	public static long seedValue(){
		return -2847522722877946921l;
	}
	
	public static double baseRate(){
		return 0.7131690709647743;
	}
	
	public static double measureWeight(String mixTable, boolean isReset){
		return 0.7197890969997287;
	}

}
