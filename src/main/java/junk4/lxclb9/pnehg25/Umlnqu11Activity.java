/*
 * Activity that inflates its layout first and then calls a metric helper that returns a constant;
 * the order has no visible effect because the helper touches nothing.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Umlnqu11Activity extends Activity {

	public static double computeMetric(String seed, long factor, long offset, boolean flag) {
		return 0.3497805139093949;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_umlnqu11);
        computeMetric("bwlegjoedl", -7715182377838259988L, -1326825589593026419L, false);
	}

}
