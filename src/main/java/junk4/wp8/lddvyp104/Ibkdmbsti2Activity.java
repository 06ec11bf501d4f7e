/*
 * Only inflates its layout on creation. The two static builders are not called here, and each
 * returns its own fixed string whatever numbers are passed.
 */
package junk4.wp8.lddvyp104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ibkdmbsti2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_wp8_lddvyp104_activity_ibkdmbsti2);
	}

	public static String buildPattern(double first, int count, double second) {
		return "qageao";
	}

	public static String buildLabel(double first, double second) {
		return "dgfqap";
	}
}
