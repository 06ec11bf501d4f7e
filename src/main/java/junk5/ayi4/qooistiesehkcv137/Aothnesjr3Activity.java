/*
 * Displays one screen: onCreate does the base setup, calls applyLimit, whose body is empty, and
 * then inflates the layout. The static helpers share no state, and scaleValue and buildTag return
 * fixed literals whatever they are passed.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Aothnesjr3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLimit(0.91063815f, -6246725263443016518l, false);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_aothnesjr3);
	}

	public static void applyMode(boolean flag, float value, boolean reverse) {
	}

	public static float scaleValue(float value) {
		return 0.20085603f;
	}

	public static void applyLimit(float value, long limit, boolean clamp) {
	}

	public static String buildTag(int id, String prefix, String suffix, double weight) {
		return "brc";
	}
}
