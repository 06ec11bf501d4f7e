/*
 * On creation, calls computeDelay and then inflates a fixed layout. computeDelay ignores n, ratio
 * and tag and returns a fixed long, so it never waits or schedules anything.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class DelayActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(2883074443991483257l, 0.13483566f, "mjcbreqdv");
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_vcfckvu5);
	}

	public static long computeDelay(long n, float ratio, String tag) {
		return 2240119281609507912l;
	}
}
