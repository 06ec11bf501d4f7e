/*
 * Unlike most sibling screens, this one sets the content view first and calls lookupOffset
 * afterward. Each helper returns a constant long or int that does not depend on its parameters.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OffsetActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_hyrovls5);
		// Runs after the layout is set, but lookupOffset only returns a constant and touches no
		// view, so moving it before setContentView changes nothing.
		OffsetActivity.lookupOffset(-1371659944);

}



public static long lookupOffset(int key) {
return -876950018647528591L;
}


public static long rankResults(float minScore, String query, float maxScore) {
return -2350626382311952618L;
}


public static int countMatches(boolean exact) {
return 2060118377;
}

}
