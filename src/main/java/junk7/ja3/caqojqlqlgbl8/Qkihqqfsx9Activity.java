/*
 * onCreate calls measureRatio and drops its constant double, then inflates one layout.
 * computeDeadline and calcFactor likewise return fixed values whatever their arguments, and
 * clearBuffer has an empty body, so it changes nothing however often it is called.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Qkihqqfsx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
measureRatio(-1590883463, "hbiapn");
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_qkihqqfsx9);
	}

	public static long computeDeadline(int adjust, double length, double step) {
		return -7953038761955270635L;
}

	public static void clearBuffer(int adjust) {}

	public static float calcFactor(float scale, double adjust) {
		return 0.13725322F;
}

	public static double measureRatio(int seed, String length) {
		return 0.6683094980606437;
}

}
