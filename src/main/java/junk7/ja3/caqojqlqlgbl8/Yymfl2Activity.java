/*
 * onCreate calls computeSeed, discarding the constant long it returns, then inflates one layout.
 * scoreValue also returns one fixed float, so neither helper's result varies with offset, amount,
 * min, shift or end.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Yymfl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
computeSeed(0.027087688F, "eyp", 0.38546057927460164);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_yymfl2);
	}

	public static long computeSeed(float offset, String amount, double min) {
		return 1246266654634838442L;
}

	public static float scoreValue(String shift, double end) {
		return 0.67763174F;
}

}
