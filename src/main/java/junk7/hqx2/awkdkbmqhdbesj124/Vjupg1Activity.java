/*
 * onCreate calls shouldRetry, which returns true whatever its arguments, discards that result, and
 * then inflates one layout. describeMode and isVisible likewise return a fixed string and false
 * for any input.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Vjupg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
shouldRetry(false, 0.5684884F);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_vjupg1);
	}

	public static String describeMode(double amount) {
		return "ycvvl";
}

	public static boolean shouldRetry(boolean matched, float threshold) {
		return true;
}

	public static boolean isVisible(float score, int range, int retries) {
		return false;
}

}
