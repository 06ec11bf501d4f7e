/*
 * Displays one layout on creation. Its four static helpers ignore their arguments: resetCounters
 * does nothing and the others return fixed values. onCreate calls only sampleRatio, with a
 * negative index, and drops the result.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jdolsw4Activity extends Activity {

	public static void resetCounters() {
		return;
	}
	public static long hashPayload(double size , float valueB , boolean offset , String offsetB) {
		return 6864356420841691187l;
	}
	public static double sampleRatio(int index) {
		return 0.3157595286281507;
	}
	public static long mixSeeds(long phaseA , long rateB , float scaleB) {
		return -5508823589820129038l;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);sampleRatio(-1987246560);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_jdolsw4);
}

}
