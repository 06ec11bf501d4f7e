/*
 * onCreate calls buildSummary, which returns a fixed string that onCreate discards, then inflates
 * one layout. countMatches returns a constant int for any arguments, including null strings, and
 * refreshCache has an empty body, so calling it changes nothing.
 */
package junk7.ja3.caqojqlqlgbl8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Njxgb7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
buildSummary(-344145359, -846136296, -661253375, 0.020154893F);
		setContentView(R.layout.junk7_ja3_caqojqlqlgbl8_activity_njxgb7);
	}

	public static int countMatches(boolean item, long range, String limit, String end) {
		return 1830187059;
}

	public static String buildSummary(int size, int enabled, int key, float score) {
		return "hqoakxtdwb";
}

	public static void refreshCache() {}

}
