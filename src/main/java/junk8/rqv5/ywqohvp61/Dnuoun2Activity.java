/*
 * Displays one layout on creation after calling a static helper that yields the same long constant
 * for any inputs; onCreate drops that value.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Dnuoun2Activity extends Activity {

	public static long computeTimestamp(float weight , boolean deviation) {
		return 7800953368095150243l;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);computeTimestamp(0.30191684f, false);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_dnuoun2);
}

}
