/*
 * Activity that sets its layout and then reads a default alpha from a static helper; both helpers
 * return fixed values and share no state.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Upawqn2Activity extends Activity {

	public static long computeTicks(double scale) {
		return -1025895810137371023L;
	}

	public static float defaultAlpha() {
		return 0.29015046F;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_upawqn2);
        defaultAlpha();
	}

}
