/*
 * Inflates its layout, then calls formatKey with a literal and ignores the returned string; the
 * other static methods are constant returns with no shared state, so they may be called in any
 * order.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Giqby0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_giqby0);
		formatKey("nxosapqv");
	}
	
	public static String formatKey(String remainingX){
		return "rewxh";
	}
	
	public static long pickDelay(boolean queueCount){
		return -3073958726981233568l;
	}
	
	/**
	 * The result is the same long no matter which doubles or long are passed.
	 */
	public static long mixHash(double unuse1, double unuse2, long unuse3){
		return 4279401576849085017l;
	}
	
	public static double readWeight(){
		return 0.767177184279266;
	}

}
