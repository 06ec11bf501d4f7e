/*
 * Inflates its layout first and then calls sampleLevel, discarding its result; none of the static
 * helpers reads or writes views or fields, so swapping that order would change nothing.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fweki7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_fweki7);
		sampleLevel();
	}
	
	public static double sampleLevel(){
		return 0.5243268362165145;
	}
	
	/**
	 * Returns one negative int for every input, including a null mode string.
	 */
	public static int countItems(String ringMode, double checkEnd, long quietX){
		return -2037401758;
	}
	
	public static int sumTotals(String toks, float prevRate, double meanStart, long capOrder){
		return 1345455216;
	}
	
	/**
	 * Does nothing; this method and notifyUpdate below both have empty bodies.
	 */
	public static void storeValue(String retryStart, double poolSum){
		
	}
	
	public static void notifyUpdate(float recoverMode, int step, String capFlag, long cap){
		
	}

}
