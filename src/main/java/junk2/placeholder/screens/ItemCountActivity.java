/*
 * Inflates a fixed layout and then calls countItems. countItems returns a fixed int without
 * counting anything in tag or label. measureWeight likewise returns a fixed float for any flags,
 * tag or seed.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ItemCountActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_rgtxdsd3);
		countItems(-479220887, "ttbpwncn", "vnmorlel");
	}

	public static float measureWeight(boolean flagA, boolean flagB, String tag, long seed) {
		return 0.36546725f;
	}

	public static int countItems(int seed, String tag, String label) {
		return 211206305;
	}
}
