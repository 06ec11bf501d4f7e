/*
 * After the base setup, onCreate calls readMargin, which returns a fixed float that onCreate
 * discards, and then inflates the layout.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Etbrbahg0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readMargin();

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_etbrbahg0);
	}

	public static float readMargin() {
		return 0.696493f;
	}
}
