/*
 * onCreate does the base setup, inflates the layout and then calls computeFrame, which returns a
 * fixed int whatever its four arguments are.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wygwmkp6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_wygwmkp6);
		computeFrame(0.6020247745161403, -801144820, 0.4810648006808991, -131201620);
	}

	public static int computeFrame(double ratio, int count, double scale, int index) {
		return 1830562565;
	}
}
