/*
 * On creation, computeDelay is called once with a fixed index and its result is dropped before the
 * layout is set. Both helpers return constants that do not depend on their arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DelayActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(38048849);
        setContentView(R.layout.junk7_pjr0_wdikmwxqddor109_activity_swgua4);
    }
	public static long computeDelay(int index){
		long id = 8437716830115553272l;
		return id;
	}

	public static double computeFactor (float height) {
		double value = 0.5518284297363685d;
		return value;
	}
}
