/*
 * Inflates a single layout after calling measureDepth, whose double result depends on nothing
 * passed in and is dropped.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Phqdhubi9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDepth((float) 0.63148487);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_phqdhubi9);
	}
	
	public static double measureDepth(float listCache){
		return 0.9380327023651698;
	}

}
