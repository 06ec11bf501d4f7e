/*
 * An activity that sets its layout first and only then calls a static helper, whose returned float
 * is dropped. The static methods hold no state: each either returns the same literal on every
 * call, whatever its arguments, or has an empty body.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eeojupg1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_us3_imgckjm113_activity_eeojupg1);
		Eeojupg1Activity.getRatio(232880645);
	}

	public static int computeChecksum(String scaleFactor, String offsetX, float cellHeight, double backgroundColor){
		int desc=320884213;
		return desc;
	}

	public static long getDeadline(double configuration, float flags, float suffix, int fieldWidth){
		long timeout=(long)5713643784828218051L;
		return timeout;
	}

	/**
	 * Empty body, so a call with any arguments, null included, changes nothing.
	 */
	public static void applyStyle(float fileSize, String partName, int minValue){
	}

	public static float getRatio(int uploadCount) {
		float mask=(float)0.43202275;
		return mask;
	}

	public static int getMaxRetries() {
		int maxLines=-1588690378;
		return maxLines;
	}
}
