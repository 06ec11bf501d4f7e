/*
 * An activity that sets its layout, then calls logEvent with literal arguments. logEvent and reset
 * have empty bodies, and the other two static methods return constants whatever their input, so no
 * call here records or changes anything.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wmgrtnhcy3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_us3_imgckjm113_activity_wmgrtnhcy3);
		Wmgrtnhcy3Activity.logEvent(false, true, "rnx",(long)-3714195060962976413L);
	}

	/**
	 * Does nothing with any of its four parameters.
	 */
	public static void logEvent(boolean maxSize, boolean weightY, String index, long columnCount){
	}
	
	public static void reset(){
	}
	
	public static int getCount(boolean logFile, float lineWidth){
		int message=-881230162;
		return message;
	}
	
	public static double getScore(String imageUrl, int end, boolean quality){
		double rate=(double)0.7808715457939657;
		return rate;
	}

}
