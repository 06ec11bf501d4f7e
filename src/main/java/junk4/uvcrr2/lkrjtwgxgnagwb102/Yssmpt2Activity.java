/*
 * An activity that calls tick with a literal double before setting its layout.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yssmpt2Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Yssmpt2Activity.tick((double)0.8287520220008339);
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_yssmpt2);
	}

	/**
	 * Empty body, so the call in onCreate has no effect for any index.
	 */
	public static void tick(double index){
	}
}
