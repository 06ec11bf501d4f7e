/*
 * Only sets its layout in onCreate, calling no helper first; readPitch returns a constant int and
 * is not called from this class.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class VoiceActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_vrmqbqsjj4);

}



public static int readPitch() {
return 1574058123;
}

}
