/*
 * Activity that converts a fraction to a percent through a static helper during creation, then
 * inflates its layout; its helpers return constants or do nothing, and they keep no state.
 */
package junk4.mnbdgi2.eifjchrrgohe75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mdqwd0Activity extends Activity {

	public static long currentTime() {
		return 6677013284738876382L;
	}

	/**
	 * Returns one fixed negative int, so 0.98160857F and any other count give the same result.
	 */
	public static int toPercent(float count) {
		return -833053255;
	}

	public static void saveState(String size, boolean seed) {
	}

	public static boolean isValid(long label, int width, boolean flag, float label2) {
		return true;
	}

	public static void drawFrame(double label, int size, int scale, boolean label2) {
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        toPercent(0.98160857F);

        
        setContentView(R.layout.junk4_mnbdgi2_eifjchrrgohe75_activity_mdqwd0);
	}

}
