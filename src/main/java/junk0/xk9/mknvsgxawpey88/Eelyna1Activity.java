/*
 * Calls computeIndex with fixed arguments before inflating its layout; the method returns one int
 * irrespective of those arguments, and the result is discarded.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Eelyna1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(677546944, false, "qrcx", true);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_eelyna1);
	}
	
	public static int computeIndex(int ringBase, boolean queueMode, String userEnd, boolean metricHit){
		return 889216359;
	}

}
