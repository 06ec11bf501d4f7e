/*
 * Inflates one layout when created, after calling readSensorLevel, which reads nothing and returns
 * a constant float that is discarded.
 */
package junk3.hqmbhn3.oknimck128;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tgkdfo1Activity extends Activity {

	public static float readSensorLevel() { return 0.9231596F; }

	@Override public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		Tgkdfo1Activity.readSensorLevel();
		setContentView(R.layout.junk3_hqmbhn3_oknimck128_activity_tgkdfo1);
	}
}
