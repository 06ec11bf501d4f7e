/*
 * Calls computeRatio and then inflates a fixed layout in onCreate. computeRatio returns a fixed
 * double for any float x, so nothing it does reaches the screen.
 */
package junk2.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class RatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.061683178f);
		setContentView(R.layout.junk2_xhmgx5_fvexllsujqlui35_activity_mcklh2);
	}

	public static double computeRatio(float x) {
		return 0.4764643046250784;
	}
}
