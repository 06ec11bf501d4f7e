/*
 * Shows one screen; onCreate calls fetchLabel, which returns a fixed string, and drops the result
 * before the layout is inflated.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cufbos3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLabel();
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_cufbos3);
	}
	
	public static String fetchLabel(){
		return "snwum";
	}

}
