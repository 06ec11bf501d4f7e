/*
 * An activity that calls getKey with literal arguments and then sets its layout, keeping no
 * result. Both static methods return constants that do not depend on their parameters.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kgbrtyt6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Kgbrtyt6Activity.getKey("pnkdni",(long)-2335085640327089865L,(double)0.7682528011452754,"bdx");
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_kgbrtyt6);
	}

	/**
	 * Gives the same float for any input, including a null column.
	 */
	public static float getThreshold(boolean level, double posY, long errorCode, String column){
		float timeout=0.8545232f;
		return timeout;
	}

	public static String getKey(String itemWidth, long distance, double line, String itemCode){
		String gap="cgic";
		return gap;
	}
}
