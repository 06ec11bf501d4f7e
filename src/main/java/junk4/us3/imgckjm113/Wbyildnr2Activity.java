/*
 * An activity that sets its layout and then calls getTag, whose fixed string result is discarded.
 */
package junk4.us3.imgckjm113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wbyildnr2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk4_us3_imgckjm113_activity_wbyildnr2);
		// Runs after setContentView but reads nothing from the view.
		Wbyildnr2Activity.getTag();
	}

	public static String getTag() {
		String lineHeight="epmy";
		return lineHeight;
	}
}
