/*
 * Screen that calls getTotal and then sets its layout; both static methods return fixed longs.
 */
package junk1.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TotalActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTotal();
		setContentView(R.layout.junk1_xtsf9_vwbwmtkiy46_activity_gxtupd1);

	}

	/**
	 * The base does not vary with value, text or the start and end indexes, even if start exceeds
	 * end.
	 */
	public static long getBase(long value, String text, int start, int end) {
		return -5633160967970793560L;
	}

	public static long getTotal() {
		return -4319563409343422561L;
	}
}
