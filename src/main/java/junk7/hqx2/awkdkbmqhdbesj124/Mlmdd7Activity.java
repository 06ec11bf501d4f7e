/*
 * Inflates one layout in onCreate after calling resolveCode, a no-argument helper that returns a
 * constant int, which is discarded.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Mlmdd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
resolveCode();
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_mlmdd7);
	}

	public static int resolveCode() {
		return -135856691;
}

}
