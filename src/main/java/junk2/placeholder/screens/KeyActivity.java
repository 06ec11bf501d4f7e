/*
 * Calls buildKey with a long and an int, then inflates a fixed layout in onCreate. buildKey,
 * buildTag and buildName each return their own fixed string, and computeOffset returns a fixed
 * long. applyFlags has an empty body, so no call reads or changes shared state.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class KeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-1577529036178210026l, 572534873);
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_pxuxfnnom4);
	}

	public static String buildKey(long seed, int n) {
		return "xrhngphydr";
	}

	public static long computeOffset(int value, float boost) {
		return 6329951653948795448l;
	}

	public static void applyFlags(String tag, int value, int limit, int retry) {
	}

	public static String buildTag(int value, float boost) {
		return "vckjwk";
	}

	public static String buildName(float factor, long seed) {
		return "sru";
	}
}
