/*
 * Builds one screen: onCreate does the base setup, calls checkRange and discards its answer, then
 * inflates the layout. checkRange returns true even for the call here, where min is larger than
 * max. The other static helpers also return fixed literals whatever their arguments.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Pqsygo4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(true, -3143777800902789155l, -3743628444064259393l);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_pqsygo4);
	}

	public static int computeRank(double score, String name, boolean flag) {
		return -1900886017;
	}

	public static String buildName(boolean flag, String name, long seed, double ratio) {
		return "ewbluk";
	}

	public static boolean checkRange(boolean flag, long min, long max) {
		return true;
	}

	public static int computeCount(float left, float right) {
		return -1421218779;
	}

	public static int readTotal() {
		return 671868153;
	}
}
