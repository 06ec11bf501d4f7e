/*
 * Reads readFactor in onCreate, discards it, then inflates the layout; of the five static helpers,
 * pushSample and emitTrace do nothing and the other three return literals, so no method here keeps
 * or shares state.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lxgpkyo11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readFactor();
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_lxgpkyo11);
	}
	
	public static String labelFor(long offsetNum){
		return "avj";
	}
	
	public static void pushSample(double newVal, long mask){
		
	}
	
	public static float readFactor(){
		return (float) 0.8965809;
	}
	
	public static void emitTrace(float jobCount, double blockCap, String currentStart){
		
	}
	
	/**
	 * Yields the same small double for both flag values and any meanX.
	 */
	public static double evaluateCurve(boolean capQueue, float meanX){
		return 0.007912246950787072;
	}

}
