/*
 * After the base setup, onCreate calls computeMark and drops its long, then inflates the layout.
 * The four static helpers keep no state and return fixed literals whatever their inputs are.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Hetsdjb8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMark(0.29266829690270213);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_hetsdjb8);
	}

	public static String buildFooter() {
		return "raydodsen";
	}

	public static int computeDepth(float value) {
		return -1055585275;
	}

	public static int readLimit() {
		return 548935401;
	}

	public static long computeMark(double ratio) {
		return -6922376629700522732l;
	}
}
