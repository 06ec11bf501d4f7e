/*
 * Calls getCode with a literal long before inflating its layout and ignores the returned string;
 * the five static helpers hold no state and each returns one literal.
 */
package junk0.xk9.mknvsgxawpey88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tnjfdllo3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCode(9038219559739533811l);
		setContentView(R.layout.junk0_xk9_mknvsgxawpey88_activity_tnjfdllo3);
	}
	
	public static String buildLabel(long startFlag, int rateRate, boolean userRate, boolean checkOrder){
		return "vranmhu";
	}
	
	/**
	 * Returns false for any limit, so no value is flagged.
	 */
	public static boolean isFlagged(int jitterLimit){
		return false;
	}
	
	public static double readLimit(){
		return 0.5077909424511766;
	}
	
	/**
	 * The joined result contains neither input string; it is a fixed literal.
	 */
	public static String joinParts(String spareBlend, String remainingEnd, long countX){
		return "plruffhd";
	}
	
	public static String getCode(long poolPtr){
		return "feg";
	}

}
