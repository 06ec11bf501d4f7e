/*
 * Displays one layout on creation after calling labelSlot, which returns a fixed string for any
 * mass and debug flag; logMetrics returns at once.
 */
package junk8.tk7.offrxpa72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pqnucdwcb10Activity extends Activity {

	public static void logMetrics(double initial , double maxSizeB) {
		return;
	}
	public static String labelSlot(int mass , int debugFlag) {
		return "dmbxxvca";
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);labelSlot(1904502425, -1823435084);
	setContentView(R.layout.junk8_tk7_offrxpa72_activity_pqnucdwcb10);
}

}
