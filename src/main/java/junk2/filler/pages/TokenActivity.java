/*
 * Calls computeToken with two string keys and two doubles, then inflates a fixed layout.
 * computeToken returns the same long for any input, so null keys cause no exception.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class TokenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken("lxknkf", "xjvjqmwh", 0.6131546348156003, 0.5781471763621835);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_nofjumc3);
	}

	public static long computeToken(String primaryKey, String secondaryKey, double level, double ratio) {
		return -7345842515423496290l;
	}
}
