/*
 * Calls readBitrate with stereo true, then inflates the layout; readBitrate returns the same
 * double for true and false, and onCreate does not use it.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class BitrateActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		BitrateActivity.readBitrate(true);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_vewqvjbvt3);

}



public static double readBitrate(boolean stereo) {
return 0.637410485578172;
}

}
