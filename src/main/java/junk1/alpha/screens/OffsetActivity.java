/*
 * Screen that inflates one layout after a getOffset call; getOffset returns one constant whatever
 * its four arguments, a null text included.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class OffsetActivity extends Activity {


	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset(-1600086039279441732L, "rburcqk", 430155137, -3204051887288454037L);
		setContentView(R.layout.junk1_rplp0_uacypmcx118_activity_pvqrbr6);

	}

	public static long getOffset(long start, String text, int count, long end) {
		return -7509555443373447131L;
	}
}
