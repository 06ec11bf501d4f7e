/*
 * An activity that calls measureSpacing with literal arguments before setting its layout, and
 * keeps no result. The four static methods share no fields. Each returns its own constant and
 * reads none of its parameters, so a null or any other input gives the same output.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gnlwgqc8Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		// Order against setContentView does not matter here, because measureSpacing touches no
		// view.
		Gnlwgqc8Activity.measureSpacing("okqavs", false,(float)0.7641735747646613);
		setContentView(R.layout.junk4_us3_imgckjm113_activity_gnlwgqc8);
	}

	public static int getColorCode() {
		int message=-1114208673;
		return message;
	}

	public static String getTitle(double flags){
		String alignment="fadvf";
		return alignment;
	}

	public static float measureWeight(float fileSize, int index, double itemWidth, boolean fracW){
		float gravity=(float)0.3192095281651619;
		return gravity;
	}

	public static float measureSpacing(String scaleFactor, boolean suffix, float align){
		float ratio=(float)0.256522184080444;
		return ratio;
	}
}
