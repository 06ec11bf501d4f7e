/*
 * Calls deriveAngle with literal arguments before inflating its layout and ignores the result; the
 * five static helpers each return one literal and keep no state, so no call affects another.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nirmwr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveAngle((float) 0.66765416, -6122332002367980589l, false, 0.687959072325228);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_nirmwr1);
	}
	
	/**
	 * The count is a fixed negative int, returned whatever the timestamps, doubles or string are,
	 * null included.
	 */
	public static int countSlots(long recoverTs, double capEnd, String capX, double newHit){
		return -2062961598;
	}
	
	public static double deriveAngle(float meanLimit, long poolLimit, boolean ringOk, double meanCount){
		return 0.21979355951471602;
	}
	
	public static String buildName(int prevLoop, float expScale){
		return "nostgkwuk";
	}
	
	/**
	 * All eight combinations of the three flags give the same long.
	 */
	public static long computeStamp(boolean logOrder, boolean offsetOk, boolean poolHit){
		return -1904464348465924275l;
	}
	
	/**
	 * Returns one float for any flag and index.
	 */
	public static float fetchRadius(boolean savedLoop, int meanPtr){
		return (float) 0.8230692;
	}

}
