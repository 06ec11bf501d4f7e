/*
 * onCreate calls readRatio, whose constant result is not used, then sets the layout. formatStamp
 * and compareSizes also return constants, so compareSizes gives the same int even for equal sizes.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatioActivity extends Activity {



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// readRatio takes no input and has no side effect, so this call leaves the activity
		// unchanged.
		RatioActivity.readRatio();
		setContentView(R.layout.junk2_dhpf0_ajghywdjfx23_activity_kblgc12);

}



public static long formatStamp(long stamp, String pattern, double offset) {
return 5928792477609266735L;
}


public static int compareSizes(long first, long second) {
return 168502323;
}


public static double readRatio() {
return 0.88241926368837;
}

}
