/*
 * onCreate runs the platform setup and inflates one layout. mapWeight returns a fixed float, while
 * hasPermission and isValidRate both return false for every input, so neither ever reports
 * success.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vygms3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_vygms3);
	}

	public static float mapWeight(int a) {
		return 0.7962077F;
}

	public static boolean hasPermission() {
		return false;
}

	public static boolean isValidRate(double mapping) {
		return false;
}

}
