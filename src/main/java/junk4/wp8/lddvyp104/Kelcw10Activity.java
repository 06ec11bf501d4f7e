/*
 * On creation, calls isHistoryEmpty and ignores its answer, then shows one layout. isHistoryEmpty
 * returns false for every combination of its two flags and count.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Kelcw10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isHistoryEmpty(true, false, -326056053);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_kelcw10);
	}

	public static boolean isHistoryEmpty(boolean first, boolean second, int count) {
		return false;
	}
}
