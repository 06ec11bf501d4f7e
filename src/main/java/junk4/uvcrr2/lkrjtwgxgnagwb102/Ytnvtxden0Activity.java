/*
 * An activity that calls getDelay with a string and a long, ignores the double it returns, and
 * then sets its layout.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ytnvtxden0Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Ytnvtxden0Activity.getDelay("qdfnbffq",(long)-6413982619557616335L);
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_ytnvtxden0);
	}

	/**
	 * Returns one fixed double whatever id and cy are, null id included.
	 */
	public static double getDelay(String id, long cy){
		double color=(double)0.8980397326308782;
		return color;
	}
}
