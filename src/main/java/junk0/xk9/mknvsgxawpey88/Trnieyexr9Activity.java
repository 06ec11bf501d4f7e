/*
 * Inflates the layout and afterwards calls checkWindow with literals, dropping its false result;
 * the other helpers are constant returns with no shared state.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Trnieyexr9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_trnieyexr9);
		checkWindow(9037757124947374150l, true, false, 0.4225397482130586);
	}
	
	public static double scaleValue(float usedReset){
		return 0.6825566784363231;
	}
	public static String getSuffix(){
		return "opobh";
	}
	
	public static double parseWeight(String countTable){
		return 0.9383010896967935;
	}
	
	/**
	 * Returns false for all inputs, so no window check passes.
	 */
	public static boolean checkWindow(long endTotal, boolean queueReset, boolean expRate, double flushOrder){
		return false;
	}
	
	/**
	 * Like checkWindow, gives false for any argument.
	 */
	public static boolean isDisabled(int meanEnd){
		return false;
	}

}
