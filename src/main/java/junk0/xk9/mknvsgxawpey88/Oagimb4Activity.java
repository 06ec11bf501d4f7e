/*
 * Inflates the layout and then calls getInterval, discarding the long; because the helpers touch
 * no views or fields, moving that call before setContentView would not change behavior.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oagimb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_oagimb4);
		getInterval();
	}
	
	public static long getInterval(){
		return 4800275146941278227l;
	}
	
	/**
	 * Gives true for any input, so every text matches and a null pattern string is not rejected.
	 */
	public static boolean matchPattern(int blendMs, double level, String blendLimit){
		return true;
	}
	
	/**
	 * Returns false for any slot and string.
	 */
	public static boolean hasPrefix(int slotSeen, String remainingY){
		return false;
	}
	
	/**
	 * Leaves every level unchanged; the body is empty.
	 */
	public static void resetLevel(double jitterY){
		
	}
	
	public static double computeRate(long mixStatus, String stampMode, boolean itemMeta, float expCount){
		return 0.8506928480044493;
	}

}
