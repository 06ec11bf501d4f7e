/*
 * Inflates one layout in onCreate after a call to computeCount whose return value is thrown away.
 * The other static helpers also return fixed values or do nothing, whatever arguments they get,
 * and they share no state.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Detbp12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeCount returns the same int for any id, offset and text, so these literal
		// arguments change nothing.
		computeCount(4945337134127847554L, -1368517472, "yyhb");
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_detbp12);
	}

	public static String buildKey(long first, long second, double value) {
		return "dgeojjiv";
	}

	public static int readLimit(int value) {
		return 826703548;
	}

	public static void applyOptions(boolean flag, int count, double value, float scale) {}

	public static int computeCount(long id, int offset, String text) {
		return -1828706269;
	}

	public static double computeWeight(String name, boolean flag, int count, float scale) {
		return 0.6900647731322942;
	}
}
