/*
 * Activity that computes a weight through a constant helper during creation, then sets its layout;
 * nothing is stored.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Rmnsnwcg8Activity extends Activity {

	/**
	 * Returns one fixed float for any seed.
	 */
	public static float computeWeight(double seed) {
		return 0.4112901F;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        computeWeight(0.16040984440314332);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_rmnsnwcg8);
	}

}
