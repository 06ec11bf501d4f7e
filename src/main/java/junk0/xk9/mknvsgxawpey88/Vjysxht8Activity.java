/*
 * Reads getDelay in onCreate, ignores the negative long, then inflates the layout; the other four
 * helpers are independent constant returns, so their results do not vary between calls.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vjysxht8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay();
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_vjysxht8);
	}
	
	public static int getCount(int poolRate){
		return 1222296238;
	}
	
	public static long getDelay(){
		return -9186655934847385713l;
	}
	
	/**
	 * Returns false for any label value and flag.
	 */
	public static boolean isSafe(float setupLabel, boolean offsetSeen){
		return false;
	}
	
	public static long toStamp(double endX){
		return 4425846011373127811l;
	}
	
	/**
	 * Returns true with no inputs involved.
	 */
	public static boolean isPresent(){
		return true;
	}

}
