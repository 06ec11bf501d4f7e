/*
 * An activity that calls getDuration, ignores the long it returns, and then sets its layout.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ojqmu7Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Ojqmu7Activity.getDuration();
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_ojqmu7);
	}

	/**
	 * Returns the same negative long constant on every call.
	 */
	public static long getDuration() {
		long height=(long)-7621389882648746808L;
		return height;
	}

}
