/*
 * onCreate calls computeDelay, ignores the constant double it returns, and inflates one layout.
 * saveSnapshot has an empty body, so nothing is persisted, and checkToken returns false for every
 * combination of arguments, including null strings.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Tirqdr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeDelay(-7755521513397678214L);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_tirqdr1);
	}

	public static void saveSnapshot(long value, float delta, String bias) {}

	public static double computeDelay(long mapping) {
		return 0.8114330039268988;
}

	public static boolean checkToken(String threshold, boolean depth, String mode, int count) {
		return false;
}

}
