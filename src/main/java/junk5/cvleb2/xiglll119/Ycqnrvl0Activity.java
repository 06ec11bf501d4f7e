/*
 * onCreate does the base setup and then inflates the layout. The static resetCounter has an empty
 * body, so the seed it takes has no effect.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ycqnrvl0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_ycqnrvl0);
	}

	public static void resetCounter(long seed) {
	}
}
