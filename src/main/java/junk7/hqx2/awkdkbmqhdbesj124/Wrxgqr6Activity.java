/*
 * onCreate calls logEvent, an empty method with no effect, then inflates one layout. The remaining
 * static helpers ignore their arguments and return fixed values; isExpired returns true for any
 * length, including zero or negative.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Wrxgqr6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
logEvent(false, -1251309054213825057L, 0.2946703098562746);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_wrxgqr6);
	}

	public static void logEvent(boolean key, long shift, double index) {}

	public static int pickColor(float size) {
		return 947583281;
}

	public static long sumTicks(int depth, double min, double size, float shift) {
		return -5938869344046513998L;
}

	public static boolean isExpired(long length) {
		return true;
}

	public static String labelState(boolean options) {
		return "aucxt";
}

}
