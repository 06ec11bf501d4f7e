/*
 * Activity that sets its layout and then calls a total-calculating helper; the four static helpers
 * take mixed arguments, but each either returns a fixed value or has an empty body.
 */
package junk4.mnbdgi2.eifjchrrgohe75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Jrjnrqma2Activity extends Activity {

	public static void notifyUser(String size, boolean flag, boolean enabled) {
	}

	/**
	 * Returns one fixed int; the flag, string, double and height play no part.
	 */
	public static int calculateTotal(boolean flag, String scale, double label, int height) {
		return 1144521872;
	}

	public static String buildKey(int limit, long seed, float scale, float label) {
		return "cgaiycyo";
	}

	public static long generateToken(boolean flag, int bias, String seed, boolean enabled) {
		return -7143841902649280L;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        
        setContentView(R.layout.junk4_mnbdgi2_eifjchrrgohe75_activity_jrjnrqma2);
        calculateTotal(true, "qbyhswk", 0.7009238103047197, 409349455);
	}

}
