/*
 * Displays a single layout; onCreate calls readRatio and discards its constant result before
 * inflating, and applyOffset has an empty body, so no call here changes any state.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cdydspdsi2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_cdydspdsi2);
	}
	
	public static double readRatio(){
		return 0.7975172839646598;
	}
	public static void applyOffset(int delta){
		
	}

}
