/*
 * Calls scaleBy with two literal longs and a flag before inflating the layout and discards the
 * double; the remaining helpers likewise return literals and share no fields.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yxwwelp7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleBy(1946992192735246265l, false, 8974036880745822120l);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_yxwwelp7);
	}
	
	public static int countSteps(int mixOrder, double poolMs){
		return 1859919160;
	}
	
	public static long computeBase(int meanBase, long endEnd){
		return -524746069872160161l;
	}
	
	/**
	 * Reports true for any order value and any strings, null included.
	 */
	public static boolean isReady(long logOrder, String cntSeen, String sumFlag){
		return true;
	}
	
	/**
	 * The factor returned is the same double for every pair of longs and either flag.
	 */
	public static double scaleBy(long flushLimit, boolean loopBase, long trailValue){
		return 0.5103241962202218;
	}

}
