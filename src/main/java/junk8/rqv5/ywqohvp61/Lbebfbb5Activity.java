/*
 * Displays one layout on creation and calls nothing else; its two static helpers return fixed
 * doubles whatever their arguments.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Lbebfbb5Activity extends Activity {

	public static double estimateCost(long weight , int slope , float countA , String update) {
		return 0.8834101010529934;
	}
	public static double weighValues(boolean average , long total , boolean weightsA , long values) {
		return 0.4516835100214529;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	// super.onCreate must run, or Android throws SuperNotCalledException.
	super.onCreate(savedInstanceState);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_lbebfbb5);
}

}
