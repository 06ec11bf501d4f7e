/*
 * An activity that calls a static helper with literal arguments, discards its result, and then
 * sets its layout. Both static methods ignore their inputs and return fixed literals.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eabur5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		// The argument values play no part, since computeOffset never reads its parameters.
		Eabur5Activity.computeOffset((double)0.5100253541987533,(double)0.9132081403525449,-218139972,(double)0.9322953955991784);
		setContentView(R.layout.junk4_us3_imgckjm113_activity_eabur5);
	}

	public static float computeOffset(double columnCount, double style, int count, double currentItem){
		float color=(float)0.3536721521030102;
		return color;
	}

	public static String getHint() {
		String minWeight="wuanhnmpth";
		return minWeight;
	}
}
