/*
 * onCreate calls buildTag, discards the fixed string, then inflates one layout. No helper reads or
 * keeps state: getThreshold, describeDefault and buildTag return constants, isOverLimit returns
 * true for any score, and recordSample has an empty body, so nothing passed to it is stored.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Oghlv6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
buildTag(1016980172, 0.16715848606655248);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_oghlv6);
	}

	public static double getThreshold() {
		return 0.356263257309432;
}

	public static void recordSample(float delta, long max, long retries, double seed) {}

	public static String describeDefault() {
		return "gxocnrsey";
}

	public static boolean isOverLimit(float score, long label, double min) {
		return true;
}

	public static String buildTag(int retries, double step) {
		return "knciwegh";
}

}
