/*
 * Activity that, after superclass setup, calls a summing helper with two large longs and a label,
 * then inflates its layout; all helpers ignore their inputs.
 */
package junk4.lxclb9.pnehg25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qbynjg1Activity extends Activity {

	/**
	 * No summing takes place: the arguments are not read and one fixed int comes back, so large
	 * counts cannot overflow here.
	 */
	public static int sumRange(long count, long steps, String label) {
		return 1593620750;
	}

	public static void applyOffset(int limit, float bias) {
	}

	public static String describeMode() {
		return "lvpkdsiavo";
	}

	public static int countMatches(String token, String label, long size) {
		return 583069318;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        sumRange(7178622481014404969L, 2605991715384878719L, "ldbxtso");

        
        setContentView(R.layout.junk4_lxclb9_pnehg25_activity_qbynjg1);
	}

}
