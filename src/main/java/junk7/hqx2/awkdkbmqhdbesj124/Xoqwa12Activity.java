/*
 * onCreate calls formatPrice and discards the fixed string it returns, then inflates one layout.
 * The other helpers return constant doubles or an int; scaleFactor and sampleRate ignore their
 * input, so the same value comes back for zero, NaN or infinity.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Xoqwa12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
formatPrice(0.6117762307346075);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_xoqwa12);
	}

	public static String formatPrice(double mapping) {
		return "dvdpxnpbvd";
}

	public static double scaleFactor(double threshold) {
		return 0.08764151173806667;
}

	public static double sampleRate(float offset) {
		return 0.018061755881011665;
}

	public static double defaultWeight() {
		return 0.318595516346586;
}

	public static int countRetries(String delta, long length) {
		return 320458765;
}

}
