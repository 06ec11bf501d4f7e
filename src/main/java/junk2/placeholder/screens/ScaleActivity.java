/*
 * Calls computeScale once before inflating a fixed layout. computeScale returns the same float for
 * any n, ratio or tag, so a null tag raises no error.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class ScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(2047644254, 0.33527195f, "eonxm");
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_mmxdwdta0);
	}

	public static float computeScale(int n, float ratio, String tag) {
		return 0.7703885f;
	}
}
