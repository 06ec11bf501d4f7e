/*
 * Inflates one layout in onCreate after calling isReady, whose result is ignored; the static
 * helpers hold no state and each returns a literal or does nothing, whatever arguments are passed.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cmldhmo8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_cmldhmo8);
	}
	
	public static boolean isReady(){
		return true;
	}
	
	public static double computeScore(float baseScale, float trailLength, boolean newEnd){
		return 0.43467456914952884;
	}
	
	/**
	 * Empty body, so a null string or any count has no effect.
	 */
	public static void logEvent(boolean useCache, String queueMode, long viewLimit, float expOk){
		
	}

}
