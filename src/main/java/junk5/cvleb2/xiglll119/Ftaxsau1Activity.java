/*
 * onCreate does the base setup and inflates the layout before it calls computeRound, whose int
 * result is discarded. Every static helper ignores its arguments and returns a fixed literal, so
 * checkFlag is false for any ratio and the order of calls makes no difference.
 */
package junk5.cvleb2.xiglll119;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Ftaxsau1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_cvleb2_xiglll119_activity_ftaxsau1);
		computeRound(6238519375189426619l, -468369628537028876l, false, 0.64230704f);
	}

	public static String buildHeader(double ratio) {
		return "ueppj";
	}

	public static int computeSlot(String name) {
		return -307566492;
	}

	public static boolean checkFlag(double ratio) {
		return false;
	}

	public static float computeRadius(int count, long seed, String name) {
		return 0.96724236f;
	}

	public static int computeRound(long start, long end, boolean flag, float step) {
		return -368076906;
	}
}
