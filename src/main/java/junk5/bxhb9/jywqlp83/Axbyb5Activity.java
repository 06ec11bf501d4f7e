/*
 * After the base setup, onCreate calls computeScale, which returns a fixed float whatever name,
 * count or ratio it gets, and then inflates the layout.
 */
package junk5.bxhb9.jywqlp83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Axbyb5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale("yyydplnkt", 2083725106, 0.9552124283877745);

		setContentView(R.layout.junk5_bxhb9_jywqlp83_activity_axbyb5);
	}

	public static float computeScale(String name, int count, double ratio) {
		return 0.7903134f;
	}
}
