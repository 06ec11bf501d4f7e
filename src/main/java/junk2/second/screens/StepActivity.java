/*
 * Calls readStepCount before setting its layout. readStepCount, computeProgress, measureSlide and
 * readSlideIndex each return a constant and ignore their inputs.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class StepActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		StepActivity.readStepCount();
		setContentView(R.layout.junk2_efkf6_trgoeghpv71_activity_icogr11);

}



public static float computeProgress(long stamp, String label) {
return 0.7989428F;
}


public static float measureSlide(String name, double width, double height) {
return 0.008701205F;
}


/**
 * Returns the same index even when count is zero or start exceeds count, since it reads none of
 * them.
 */
public static int readSlideIndex(int start, long stamp, int count) {
return 5780153;
}


public static int readStepCount() {
return 268007524;
}

}
