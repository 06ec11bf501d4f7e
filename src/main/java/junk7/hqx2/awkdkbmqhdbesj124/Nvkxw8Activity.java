/*
 * onCreate only runs the platform setup and inflates one layout. Three static helpers return a
 * fixed boolean, string or double whatever arguments they get, so callers get the same result for
 * any input.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Nvkxw8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_nvkxw8);
	}

	public static boolean isEnabled(boolean limit, int threshold) {
		return true;
}

	public static String formatAmount(double score) {
		return "jvtameu";
}

	public static double scaleValue(double length, long a, double base, double shift) {
		return 0.06951749609954716;
}

}
