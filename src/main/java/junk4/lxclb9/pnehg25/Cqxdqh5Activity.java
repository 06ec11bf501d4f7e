/*
 * Activity that calls a configuration helper with an empty body during creation, then sets its
 * layout; it has no fields or shared state.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Cqxdqh5Activity extends Activity {

	public static double scaleRatio(long count) {
		return 0.5799205771286221;
	}

	/**
	 * The body is empty, so the call in onCreate changes nothing.
	 */
	public static void configure(int steps, int width, boolean flag) {
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        configure(1477117473, 1129496908, false);

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_cqxdqh5);
	}

}
