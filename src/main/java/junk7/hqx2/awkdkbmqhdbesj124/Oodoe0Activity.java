/*
 * onCreate runs the platform setup and inflates one layout, with no other work. Five static
 * helpers return constants: two take no arguments and the rest ignore theirs, so parseTimeout
 * returns the same long even for a null or empty name.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oodoe0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_oodoe0);
	}

	public static int computeLimit() {
		return 603687970;
}

	public static double computeRatio() {
		return 0.42123826490473826;
}

	public static String buildCaption(int length, float adjust) {
		return "traqnc";
}

	public static String buildTitle(float bias, float shift, double base, long item) {
		return "oei";
}

	public static long parseTimeout(String name) {
		return -8337051516028595696L;
}

}
