/*
 * Activity that calls a static helper with a fixed ratio, ignores the result and inflates its
 * layout.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wsodvdpcv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		clampRate(0.4509415558103882);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_wsodvdpcv6);
	}
	public static String labelFor(boolean enabled){return "wjkbqkjpaf";}
	public static double rateFor(int count, float factor){return 0.7573125719721463;}
	/**
	 * No clamping takes place: the input ratio is never read and the same double is returned for
	 * every call.
	 */
	public static double clampRate(double ratio){return 0.9483568917730629;}
	public static boolean isAllowed(long first, long second, int count){return true;}
	public static void logMessage(String message){}
}
