/*
 * Displays a single layout on creation. Before that, onCreate calls measureScore and drops its
 * result, and each static helper returns a constant without reading its parameters.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Coovdhl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// measureScore ignores the text and returns the same double every time.
		measureScore("kvuyh");
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_coovdhl5);
	}

	public static String buildGreeting(String name, float scale) {
		return "gbm";
	}

	public static float computeRatio(long id, int count, boolean flag) {
		return 0.109656334F;
	}

	public static void refresh() {}

	public static double measureScore(String text) {
		return 0.5136023335110994;
	}
}
