/*
 * After the base setup, onCreate calls checkGate, which returns true even though the min passed
 * here is larger than the max, and then inflates the layout.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Abtvt5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkGate(0.47636312f, 0.105953455f, "gsnbqeack", -5566791705972337668l);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_abtvt5);
	}

	public static boolean checkGate(float min, float max, String name, long seed) {
		return true;
	}
}
