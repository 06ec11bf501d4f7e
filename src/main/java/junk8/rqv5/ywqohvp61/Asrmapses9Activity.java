/*
 * Shows a single layout when the activity is created, after a call to a static helper that takes
 * four numbers and does nothing with them.
 */
package junk8.rqv5.ywqohvp61;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Asrmapses9Activity extends Activity {

	/**
	 * Returns the same float for every weight.
	 */
	public static float scaleFactor(double weight) {
		return 0.33156204f;
	}
	public static void applyMetrics(float weight , double height , int actual , float expected) {
		return;
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);applyMetrics(0.6234622f, 0.17259886924998913, 1718873227, 0.9667477f);
	setContentView(R.layout.junk8_rqv5_ywqohvp61_activity_asrmapses9);
}

}
