/*
 * An activity that calls getCaption with literal arguments, drops its string, and then sets its
 * layout. trackProgress has an empty body, and the other methods return fixed strings.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ysgqac3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Ysgqac3Activity.getCaption((long)1650749637327903992L,-2039255014);
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_ysgqac3);
	}

	public static void trackProgress(double itemHeight){
	}
	
	/**
	 * margin and newValue have no effect on the result.
	 */
	public static String getCaption(long margin, int newValue){
		String transparency="vikedolpu";
		return transparency;
	}
	
	public static String getPrefix() {
		String alpha="lsimfnuwr";
		return alpha;
	}

}
