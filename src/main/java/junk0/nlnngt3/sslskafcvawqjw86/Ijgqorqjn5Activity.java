/*
 * Calls clampValue with literal arguments before inflating the layout and throws away its float;
 * the helpers share no fields, so each call is independent of the others.
 */
package junk0.nlnngt3.sslskafcvawqjw86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ijgqorqjn5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clampValue(-1418944630554289555l, (float) 0.79377395, (float) 0.7567839, (float) 0.40684766);
		setContentView(R.layout.junk0_nlnngt3_sslskafcvawqjw86_activity_ijgqorqjn5);
	}
	
	public static boolean isActive(){
		return false;
	}
	
	/**
	 * The returned float does not depend on the four arguments; no bounds are applied to them.
	 */
	public static float clampValue(long capOrder, float meanOrder, float meanEnd, float expOrder){
		return (float) 0.9676247;
	}
	
	/**
	 * Returns one fixed negative long for all inputs.
	 */
	public static long estimateTicks(double recoverHit, float meanRatio, double capCap, int capValue){
		return -2998812114971658850l;
	}

}
