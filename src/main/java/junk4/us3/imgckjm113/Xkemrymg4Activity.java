/*
 * An activity that sets its layout and then calls getOffset, whose int result is not used.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xkemrymg4Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_us3_imgckjm113_activity_xkemrymg4);
		Xkemrymg4Activity.getOffset(true, 0.4786206f);
	}

	/**
	 * Returns the same negative constant whatever values result and rate hold.
	 */
	public static int getOffset(boolean result, float rate){
		int backgroundColor=-351622180;
		return backgroundColor;
	}

}
