/*
 * Calls sampleWeight with literals, ignores the double, and inflates the layout; the four static
 * helpers are independent constant returns, so none relies on another having run first.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Efofedins5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleWeight(true, 1737395735, -3798974305909035908l);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_efofedins5);
	}
	
	public static float readScale(int usedIndex, boolean offsetUnit){
		return (float) 0.8192995;
	}
	
	/**
	 * Returns the same double for any text argument, null included.
	 */
	public static double scoreText(String expBase, double busyHit){
		return 0.7123633638981722;
	}
	public static double sampleWeight(boolean queueOrder, int expRate, long listBase){
		return 0.04084871268169321;
	}
	
	/**
	 * Both ints are ignored, so negative or extreme rates give the same result.
	 */
	public static double blendPair(int badRate, int cntLimit){
		return 0.33205187024750726;
	}

}
