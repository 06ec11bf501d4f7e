/*
 * Calls buildHeader once and then inflates a fixed layout in onCreate. buildHeader returns the
 * same string for every weight, n and seed, so the call affects nothing on screen.
 */
package junk2.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class HeaderActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildHeader(0.016930309422887868, 1875552231, -4099477449225673782l);
		setContentView(R.layout.junk2_xhum3_tntayp91_activity_adcrpmymm5);
	}

	public static String buildHeader(double weight, int n, long seed) {
		return "bvyhsuxpm";
	}
}
