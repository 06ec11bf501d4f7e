/*
 * An activity that calls getFactor before setting its layout and does not keep the returned float.
 * Its static methods read no parameters and share no state, and each returns a literal fixed at
 * compile time.
 */
package junk4.uvcrr2.lkrjtwgxgnagwb102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fcbvacm5Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		
		
		super.onCreate(savedInstanceState);
		
		Fcbvacm5Activity.getFactor();
		setContentView(R.layout.junk4_uvcrr2_lkrjtwgxgnagwb102_activity_fcbvacm5);
	}

	public static long getStamp(String column, float align, float offsetY){
		long message=(long)1892237945393595565L;
		return message;
	}

	public static float getFactor() {
		float height=(float)0.9731980563621884;
		return height;
	}

	/**
	 * Returns one negative long constant. offset, align, minWeight and filePath are never read, so
	 * null strings are accepted.
	 */
	public static long computeHash(long offset, String align, long minWeight, String filePath){
		long isDefault=(long)-7996268717100047909L;
		return isDefault;
	}

	public static String getSource() {
		String transparency="gjp";
		return transparency;
	}
}
