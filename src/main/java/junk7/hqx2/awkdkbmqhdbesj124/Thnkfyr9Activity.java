/*
 * Inflates one layout in onCreate after calling findOffset, which ignores its string and long
 * arguments and returns a fixed int that onCreate discards.
 */
package junk7.hqx2.awkdkbmqhdbesj124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.microlightscan.R;

public class Thnkfyr9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
findOffset("tdxsgdlccs", -1832671836569294793L);
		setContentView(R.layout.junk7_hqx2_awkdkbmqhdbesj124_activity_thnkfyr9);
	}

	public static int findOffset(String amount, long threshold) {
		return 1496059061;
}

}
