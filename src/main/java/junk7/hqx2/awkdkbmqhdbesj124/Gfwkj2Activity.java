/*
 * Shows a single layout screen. onCreate runs the platform setup, calls applyOffset, whose body is
 * empty, and then inflates its layout. The other static helpers ignore their arguments and return
 * fixed values, and no instance state is shared.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Gfwkj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call comes before setContentView, since the platform throws if an
		// Activity's onCreate skips it.
		super.onCreate(savedInstanceState);
applyOffset(0.03827554F, "xjk", 208429404);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_gfwkj2);
	}

	public static long readFlag(String mode, boolean strict, float weight) {
		return -5243413735640176251L;
}

	public static float computeScale(int limit, float mapping, String amount, double threshold) {
		return 0.57082677F;
}

	public static String buildLabel(String label, float limit) {
		return "ixmfolj";
}

	public static boolean checkReady(String mode, long max, float length) {
		return false;
}

	public static void applyOffset(float a, String target, int edge) {}

}
