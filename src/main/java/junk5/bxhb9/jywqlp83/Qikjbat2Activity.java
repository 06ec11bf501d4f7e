/*
 * Sets up one screen: onCreate does the base setup, calls computeSpread and drops the result, then
 * inflates the layout. The static helpers return fixed literals whatever they receive, so
 * checkBound reports true for any pair of min and max.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qikjbat2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSpread(false);

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_qikjbat2);
	}

	public static String buildSuffix(boolean flag, double ratio, float value) {
		return "esvl";
	}

	public static String buildNote(String name) {
		return "msdibnidg";
	}

	public static long computeSpread(boolean flag) {
		return 7780653358336818276l;
	}

	public static boolean checkBound(float min, int count, float max, long seed) {
		return true;
	}
}
