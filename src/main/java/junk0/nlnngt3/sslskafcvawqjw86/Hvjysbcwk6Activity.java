/*
 * onCreate queries isEnabled, drops the false it returns, and inflates the layout; no branch
 * depends on that flag, and the other helpers either return a literal or have empty bodies.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hvjysbcwk6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled();
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_hvjysbcwk6);
	}
	
	public static void adjustGain(double newCycle, float baseTs){
		
	}
	public static String getCaption(){
		return "jxwg";
	}
	
	public static boolean isEnabled(){
		return false;
	}
	
	/**
	 * Empty body; a null queue string is accepted without effect.
	 */
	public static void recordSample(boolean lookaheadMs, int cntOffset, String queuePtr, double cacheMode){
		
	}

}
