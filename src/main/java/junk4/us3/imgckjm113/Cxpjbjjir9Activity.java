/*
 * An activity that, on creation, calls one static helper, discards its result, and then shows its
 * own layout. Each static method either returns a fixed literal, whatever its arguments, or has an
 * empty body, and none keeps or shares state.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cxpjbjjir9Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Cxpjbjjir9Activity.getLabelText();
		setContentView(R.layout.junk4_us3_imgckjm113_activity_cxpjbjjir9);
	}

	public static void clearBuffer(long count){
	}

	public static float getScaleFactor(int maxAttempts) {
		float acceleration=(float)0.9448232107286252;
		return acceleration;
	}

	public static String getLabelText() {
		String erasePoint="apfq";
		return erasePoint;
	}

	public static String buildKey(float count, String widthScale, long centerX){
		String desc="jns";
		return desc;
	}

	/**
	 * Returns true for any arguments, including a null style.
	 */
	public static boolean isEnabled(long retries, int pageCount, double totalHits, String style){
		boolean isEnabled =true;
		return isEnabled;
	}
}
