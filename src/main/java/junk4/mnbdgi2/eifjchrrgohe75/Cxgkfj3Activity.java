/*
 * Activity that computes an angle from a size through a constant helper during creation, then sets
 * its layout.
 */
package junk4.mnbdgi2.eifjchrrgohe75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cxgkfj3Activity extends Activity {

	/**
	 * The size is ignored, and the result is fixed.
	 */
	public static float computeAngle(int size) {
		return 0.5279013F;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeAngle(444190220);

        
        setContentView(R.layout.junk4_mnbdgi2_eifjchrrgohe75_activity_cxgkfj3);
	}

}
