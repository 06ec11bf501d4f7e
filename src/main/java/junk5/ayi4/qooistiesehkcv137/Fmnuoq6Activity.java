/*
 * After the base setup, onCreate calls computeOffset, which ignores its name and value and returns
 * a fixed long, and then inflates the layout.
 */
package junk5.ayi4.qooistiesehkcv137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Fmnuoq6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset("yknvu", 0.17865014f);

		setContentView(R.layout.junk5_ayi4_qooistiesehkcv137_activity_fmnuoq6);
	}

	public static long computeOffset(String name, float value) {
		return 7159163271316948430l;
	}
}
