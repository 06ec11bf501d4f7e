/*
 * Calls checkRange before inflating the layout and discards its true result; the other helpers
 * return fixed values or, for showMessage, do nothing, and none touches fields or views.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mmqentkt10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.5102598123594279, "ymqyrcwae", 641649402, true);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_mmqentkt10);
	}
	
	public static double readFraction(){
		return 0.8723542822575882;
	}
	
	/**
	 * Returns true whatever the inputs are, so no value is reported out of range.
	 */
	public static boolean checkRange(double meanTable, String offsetCache, int itemY, boolean endMix){
		return true;
	}
	
	/**
	 * Returns false for every rotation state.
	 */
	public static boolean isValid(int rotState){
		return false;
	}
	
	public static long computeDeadline(boolean laneTicks, String openEnd, boolean mixLog){
		return 1909196357135727815l;
	}
	
	public static void showMessage(String unuse2){
		
	}

}
