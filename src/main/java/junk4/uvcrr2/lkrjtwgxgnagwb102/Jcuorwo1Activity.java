/*
 * An activity that calls getAlpha, discards the float, and then sets its layout. The other static
 * methods also return fixed literals, with no shared state.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jcuorwo1Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Jcuorwo1Activity.getAlpha();
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_jcuorwo1);
	}

	/**
	 * Returns the same string for both boolean values and any itemHeight.
	 */
	public static String getSuffix(boolean orientation, int itemHeight){
		String style="crb";
		return style;
	}

	public static float getAlpha() {
		float align=(float)0.35752218317481174;
		return align;
	}

	public static float getMargin() {
		float count=(float)0.6860853414900716;
		return count;
	}
}
