/*
 * Activity that calls a static helper returning a fixed value, discards that value and then
 * inflates its layout.
 */
package junk9.rd3.rhrovwqrasept9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hwcqghpb0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setTimeout(0.1531303F, 3169291779181121545L);
		setContentView(R.layout.junk9_rd3_rhrovwqrasept9_activity_hwcqghpb0);
	}
	public static void configure(boolean first, boolean second, int count){}
	public static double measureScale(long seed, float factor, double ratio){return 0.2685506116945925;}
	public static boolean isEnabled(int first,int second, long seed){return true;}
	public static int getLimit(){return 463530900;}
	/**
	 * Sets no timer and writes no field; it only returns one constant long for any factor and
	 * seed.
	 */
	public static long setTimeout(float factor, long seed){return 2955189392941675738L;}
}
