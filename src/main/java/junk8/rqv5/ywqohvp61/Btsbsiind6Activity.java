/*
 * Displays one layout on creation, after calling a static helper that returns at once, so the
 * message and level it receives have no effect.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Btsbsiind6Activity extends Activity {

	public static void logEvent(String message , double level) {
		return;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);logEvent("iosntpheor", 0.32244167613388564);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_btsbsiind6);
}

}
