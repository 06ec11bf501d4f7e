/*
 * Displays one layout on creation after calling buildTitle, which returns a fixed string that
 * onCreate drops; computeDelay returns a constant and is not called in this class.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pdwgrve3Activity extends Activity {

	public static String buildTitle() {
		return "cdckfsh";
	}
	public static double computeDelay(float level) {
		return 0.899174634340911;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);buildTitle();
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_pdwgrve3);
}

}
