/*
 * Only inflates its layout in onCreate; none of the four static helpers is called here, and each
 * either returns a literal or, for logTrace, does nothing.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Csalxawo6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_csalxawo6);
	}
	
	/**
	 * The same string comes back for any width, coordinate and limit.
	 */
	public static String formatLabel(float lineWidth, double prevY, int cntLimit){
		return "aquobfd";
	}
	
	public static double readMultiplier(){
		return 0.5022687296817397;
	}
	
	public static void logTrace(boolean mixMeta, String itemTable, double curveIndex){
		
	}
	
	public static int getLimit(){
		return 135472234;
	}

}
