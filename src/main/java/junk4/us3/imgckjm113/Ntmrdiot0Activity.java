/*
 * An activity that calls isReady with a literal before setting its layout, and ignores the boolean
 * it gets back. Each static method returns a fixed value and never reads its parameters, so
 * isReady always yields false and isValid always yields true.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ntmrdiot0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Ntmrdiot0Activity.isReady(-976138515);
		setContentView(R.layout.junk4_us3_imgckjm113_activity_ntmrdiot0);
	}

	public static boolean isReady(int scaleFactor){
		boolean numLines =false;
		return numLines;
	}

	/**
	 * A null or empty string still gives true, as the argument is never read.
	 */
	public static boolean isValid(String itemSpacing){
		boolean minWeight =true;
		return minWeight;
	}

	public static String getName() {
		String logEntry="ric";
		return logEntry;
	}

	public static double getWeight(boolean thickness, String itemName, long scaleFactor){
		double gravity=(double)0.2335466165367911;
		return gravity;
	}
	
	public static String formatMessage(String gravity, float style, int padding, boolean fileName){
		String desc="mks";
		return desc;
	}
}
