/*
 * Calls computeSlot with literal arguments before inflating its layout and drops the int it
 * returns; matchKeys is not called here and reports true for any strings and number.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ukikop2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(-6270381389052145377l, -1908319517829847719l, 355765857, (float) 0.7990468);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_ukikop2);
	}
	
	public static boolean matchKeys(String unuse1, String loopHit, long checkEnd){
		return true;
	}
	
	/**
	 * The slot is one fixed int, unaffected by the pool offset, size, x or mode.
	 */
	public static int computeSlot(long poolOffset, long offsetSize, int offsetX, float halfMode){
		return 1110336755;
	}

}
